package es.rentador.mercartes.model;

// The app's settings as the web service gives them: the URL of each section
public class App {

    public String URLInicio;
    public String URLFicha;
    public String URLFichaEn;
    public String URLExpositores;
    public String URLAgenda;
    public String URLConferencias;
    public String URLNoticias;
    public String URLMensajes;
    public String URLRedesSociales;
    public String URLPlano;
    public String URLComite;
    public String URLDocumentos;
}
