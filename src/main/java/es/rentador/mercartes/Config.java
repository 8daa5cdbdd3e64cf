/*
 * Holds the app's global settings as static fields: service endpoints built from a base URL and a
 * key, feature flags, login state, event dates and a shared App settings object, all read and in
 * part reassigned from elsewhere. cargaOpcionesMenu rebuilds the shared navigation list from the
 * flags and from URLs held in Config.app. cargaEntidades builds a fresh list of model entries and
 * installs it as RegistroEntidades.entidades, enabling each entry by a feature flag or by whether
 * login data is present. actualizaEntidadesConLogin then rewrites the per-user URLs of the
 * login-dependent entries already in that list, so it only has an effect after cargaEntidades has
 * run.
 */
package es.rentador.mercartes;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import es.rentador.mercartes.model.Actividad;
import es.rentador.mercartes.model.Agenda;
import es.rentador.mercartes.model.App;
import es.rentador.mercartes.model.AppImage;
import es.rentador.mercartes.model.AppSponsor;
import es.rentador.mercartes.model.AppString;
import es.rentador.mercartes.model.Cita;
import es.rentador.mercartes.model.Contacto;
import es.rentador.mercartes.model.ContactoExpositor;
import es.rentador.mercartes.model.Doc;
import es.rentador.mercartes.model.ElementoDibujo;
import es.rentador.mercartes.model.Evento;
import es.rentador.mercartes.model.EventosContacto;
import es.rentador.mercartes.model.Expositor;
import es.rentador.mercartes.model.ExpositorDestacado;
import es.rentador.mercartes.model.ExpositorFavorito;
import es.rentador.mercartes.model.ExpositorVisitado;
import es.rentador.mercartes.model.Meteo;
import es.rentador.mercartes.model.MiAgenda;
import es.rentador.mercartes.model.Modulo;
import es.rentador.mercartes.model.Noticia;
import es.rentador.mercartes.model.Notificacion;
import es.rentador.mercartes.model.Producto;
import es.rentador.mercartes.model.Sector;
import es.rentador.mercartes.model.SectorFavorito;
import es.rentador.mercartes.model.ValoracionEvento;
import es.rentador.mercartes.model.RegistroEntidades;
import es.rentador.mercartes.model.RegistroEntidades.Entidad;
import es.rentador.mercartes.model.networking.Conversacion;
import es.rentador.mercartes.model.networking.ConversacionEliminada;
import es.rentador.mercartes.model.networking.MatchMakingCheck;
import es.rentador.mercartes.model.networking.Participante;
import es.rentador.mercartes.model.networking.ParticipanteFavorito;
import es.rentador.mercartes.model.networking.Perfil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;


/**
 * Every member is static, so the values act as process-wide state shared by all screens rather
 * than per-instance settings.
 */
public class Config {

    public static final String CHANNEL_ID = "1001";

    public final static String PROPERTY_REG_ID = "registration_id";


    /**
     * Base of most service endpoints; each WS_ constant below appends a method path and WS_CLAVE,
     * so changing either value changes every derived URL.
     */
    public static final String WS_URL = "https://services.vendor.example/ivent";
    public static final String WS_CLAVE_SUB = "_________";
    public static final String WS_CLAVE     = "YOUR_WS_KEY";


    /**
     * These static final String concatenations of constants are compile-time constants, so classes
     * that use them get the values compiled in and must be recompiled if the base URL or key
     * changes.
     */
    public static final String WS_APP = WS_URL + "/DameAppSettings/" + WS_CLAVE;
    public static final String WS_APPSTRING = WS_URL + "/DameAppStrings/" + WS_CLAVE;
    public static final String WS_APPIMAGE = WS_URL + "/DameAppImages/" + WS_CLAVE;
    public static final String WS_APPSPONSOR = WS_URL + "/DameAppSponsors/" + WS_CLAVE;
    public static final String WS_ACTIVIDAD = WS_URL + "/DameActividades/" + WS_CLAVE;
    public static final String WS_AGENDA = WS_URL + "/DameDatosAgenda/" + WS_CLAVE;
    public static final String WS_MODULO = WS_URL + "/DameModulos/" + WS_CLAVE;
    public static final String WS_DOC = WS_URL + "/DameDocsApp/" + WS_CLAVE;
    public static final String WS_ELEMENTODIBUJO = WS_URL + "/DameElementosDibujo/" + WS_CLAVE;
    public static final String WS_EVENTO = WS_URL + "/DameEventosApp/" + WS_CLAVE;
    public static final String WS_EVENTOSCONTACTO = WS_URL + "/DameEventosContactosApp/" + WS_CLAVE;
    public static final String WS_CONTACTO = WS_URL + "/DameContactosApp/" + WS_CLAVE;
    public static final String WS_CONTACTOEXPOSITOR = WS_URL + "/DameContactosExpositor/" + WS_CLAVE;
    public static final String WS_EXPOSITOR = WS_URL + "/DameExpositores/" + WS_CLAVE;
    public static final String WS_EXPOSITORDESTACADO = WS_URL + "/DameExpositoresDestacados/" + WS_CLAVE;
    public static final String WS_NOTICIA = WS_URL + "/DameNoticias/" + WS_CLAVE;
    public static final String WS_NOTIFICACION = WS_URL + "/DameNotificaciones/" + WS_CLAVE;
    public static final String WS_PRODUCTO = WS_URL + "/DameProductos/" + WS_CLAVE;
    /**
     * Unlike its neighbours this endpoint already carries a query string, so any further
     * parameters must be appended with '&', not '?'.
     */
    public static final String WS_SECTOR = WS_URL + "/DameSectores/" + WS_CLAVE + "?l=2";


    public static final String WS_DAME_CHECK_CITAS = WS_URL + "/DameMatchMakingCheck/" + WS_CLAVE;
    public static final String WS_CHECK_CITAS  = WS_URL + "/SubeMatchMakingCheck/" + WS_CLAVE;
    public static final String WS_CAMBIA_CITA  = WS_URL + "/CambiaCita/" + WS_CLAVE;


    /**
     * The endpoints from here on end with a slash so that a path segment can be appended directly
     * by the caller.
     */
    public static final String WS_ENVIA_COMENTARIO = WS_URL + "/EnviaComentario/" + WS_CLAVE + "/";
    public static final String WS_ENVIA_VALORACION = WS_URL + "/EnviaValoracion/" + WS_CLAVE + "/";

    public static final String WS_PRODUCTO_LOGO = WS_URL + "/DameLogoProducto/" + WS_CLAVE + "/";
    public static final String WS_CONTACTO_FOTO = WS_URL + "/DameFotoContacto/" + WS_CLAVE + "/";
    public static final String WS_EXPOSITOR_LOGO = WS_URL + "/DameLogoExpositor/" + WS_CLAVE + "/";
    public static final String WS_ACTIVIDAD_LOGO = WS_URL + "/DameLogoActividad/" + WS_CLAVE + "/";
    public static final String WS_NOTICIA_LOGO = WS_URL + "/DameLogoNoticia/" + WS_CLAVE + "/";

    public static final String WS_VALIDA_XERIACODE = WS_URL + "/ValidaRentadorCode/" + WS_CLAVE + "/";

    public static final String WS_CGM_REGISTRA_ID = WS_URL + "/PushRegistraid/" + WS_CLAVE + "/";

    /**
     * Ends with an open query parameter; cargaEntidades appends the Uri-encoded city string from
     * resources, e.g. "San Sebastián" becomes "San%20Sebasti%C3%A1n".
     */
    public static final String WS_METEO = WS_URL + "/DameWeather/" + WS_CLAVE + "?ciudad=";


    /**
     * Second base URL, used by the networking endpoints, which pass the key as a clave query
     * parameter instead of as a path segment.
     */
    public static final String WS_NETW_URL = "https://servicespanel.vendor.example/APIC";

    public static final String WS_NETW_LOGIN = WS_NETW_URL+"/login?clave="+WS_CLAVE;
    public static final String WS_NETW_ENVIA_MENSAJE = WS_NETW_URL+"/EnviaMensaje?clave="+WS_CLAVE;

    public static final String WS_NETW_PERFIL_ACTUALIZA_INTERESES = WS_NETW_URL+"/ActualizaInteresesPerfil?clave="+WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_FOTO = WS_NETW_URL+"/SubeFotoUsuario?clave="+WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_LOGO = WS_NETW_URL+"/SubeLogoUsuario?clave="+WS_CLAVE;
    public static final String WS_NETW_PERFIL_LOGO      = WS_NETW_URL+"/DameLogoUsuario?clave="+WS_CLAVE;
    public static final String WS_NETW_PERFIL_FOTO      = WS_NETW_URL+"/DameFotoUsuario?clave="+WS_CLAVE;

    public static final String URL_OLVIDO_PASSWORD = "";
    public static final String URL_CHANGE_PASSWORD = "https://servicespanel.vendor.example/2019/en/Account/ChangePassword";

    public static final String URL_TWITTER   = "https://twitter.com/examplefair";
    public static final String URL_FACEBOOK  = "https://www.facebook.com/examplefair";
    public static final String URL_LINKEDIN  = "";
    public static final String URL_INSTAGRAM = "https://www.instagram.com/examplefair/";
    public static final String URL_YOUTUBE   = "";
    public static final String URL_SOLICITA_BAJA = "https://servicespanel.vendor.example/2019/en/myprofile/requestoptout";

    public static boolean VERSION_OBLIGATORIA = true;
    public static String  VERSION_REQUERIDA = "";


    /**
     * Both offsets start at zero, so any code that adds them to plan coordinates leaves positions
     * unchanged with these values.
     */
    public static final float AJUSTE_PLANO_X = 0;
    public static final float AJUSTE_PLANO_Y = 0;

    /**
     * Mutable default language code; it is separate from the Utilidades.idioma(ctx) lookup that
     * cargaOpcionesMenu uses.
     */
    public static String idioma = "es";

    public final static boolean COPIA_BD = true;

    public static String URL_DESCARGA_APP = "https://play.google.com/store/apps/details?id=es.rentador.mercartes";
    public static final boolean MODO_TEST = false;
    public static final boolean BANNERSPONSOR = false;
    public static final String WHERE_SECTOR = "  ";


    public static boolean primeraEjecucion = true;

    /**
     * Shared settings object read by cargaOpcionesMenu for its per-option URLs; it starts as an
     * empty App, so its URL fields hold whatever App's constructor gives until they are filled in.
     */
    public static App app = new App();


    /**
     * The flags below are plain static booleans, not constants, so they can be changed at run
     * time; cargaOpcionesMenu and cargaEntidades read them only when called, and later changes
     * take effect only on the next call.
     */
    public static boolean TIENE_INICIO = true;
    public static boolean ES_INICIO_WEB = false;
    public static String URL_HOME = "file:android_asset/pages/home/index.html";
    public static boolean TIENE_FILTRO_COLOR_DRAWER = false;
    public static boolean TIENE_FICHA = true;
    public static boolean TIENE_COMITE = false;
    public static boolean TIENE_PATROCINADORES = true;
    public static boolean TIENE_EXPOSITORES = true;
    public static boolean TIENE_ESPACIO_NEGOCIO = false;
    public static boolean TIENE_ACTIVIDADES = true;
    public static boolean TIENE_ACTIVIDADES_EXPOSITOR = false;
    public static boolean TIENE_NOTICIAS = false;
    public static boolean TIENE_CONFERENCIAS = true;
    public static boolean TIENE_PONENTES = true;
    public static boolean TIENE_NOVEDADES = false;
    public static int ID_PONENTES = 110;
    public static boolean TIENE_AGENDA = true;
    public static boolean AGENDA_EXPOSITORES = true;
    /**
     * With this initial value true, cargaOpcionesMenu adds no MiAgenda option even though
     * TIENE_AGENDA is true.
     */
    public static boolean OCULTA_AGENDA = true;
    public static boolean NO_MOSTRAR_MENSAJE_EXPLICA_AGENDA = true;
    public static boolean TIENE_PLANO = true;
    public static boolean PLANO_OCULTO = false;
    public static boolean TIENE_MENSAJES = true;
    public static boolean TIENE_PRODUCTOS = true;
    public static boolean TIENE_DOCS = true;
    public static boolean TIENE_REDES = true;
    public static boolean TIENE_TWITTER = true;
    public static boolean TIENE_FACEBOOK = true;
    public static boolean TIENE_LINKEDIN = false;
    public static boolean TIENE_INSTAGRAM = true;
    public static boolean TIENE_YOUTUBE = false;
    public static boolean TIENE_CONFIGURACION = true;
    public static boolean TIENE_ACREDITACION = true;
    public static boolean TIENE_DESCONECTAR = false;
    public static boolean TIENE_COMO_LLEGAR_MENU = false;
    public static boolean TIENE_COMO_LLEGAR_INICIO = true;
    public static boolean TIENE_EXPOSITORES_INICIO = false;
    public static boolean TIENE_CONFERENCIAS_INICIO = false;
    public static boolean TIENE_SEGURIDAD_E_HIGIENE_INICIO = false;
    public static boolean TIENE_FILTRO_CONFERENCIAS_POR_UBICACION = false;
    public static boolean TIENE_CONFERENCIAS_EN_CURSO = true;
    public static boolean TIENE_VOTACION_EN_INICIO = false;
    public static boolean TIENE_AHORA_INICIO = false;
    public static boolean TIENE_COMENTARIOS_INICIO = false;
    public static boolean TIENE_METEO = true;
    public static boolean TIENE_LOGIN_ACCESO = false;

    public static boolean TIENE_NETWORKING = true;
    public static boolean TIENE_PERFIL = false;
    public static boolean TIENE_FILTRO_PARTICIPANTES = false;
    public static int ID_PERFIL_NETWORKING = 0;
    public static boolean TIENE_NETWORKING_MULTIROLE = false;
    public static boolean TIENE_CONTACTOS_EXPOSITOR_PARTICIPANTES = false;
    public static boolean TIENE_NETWORKING_CHECK_CITAS = false;
    public static boolean TIENE_CONVERSACIONES_CITAS = false;
    public static boolean TIENE_LOGIN_CON_PASSWORD = true;
    public static boolean TIENE_CITA_SOLO_CON_EXPOSITOR = false;
    public static boolean TIENE_SOLO_CITAS_ACEPTADAS = true;
    public static boolean TIENE_FILTRO_PARTICIPANTES_TIPO = false;
    public static boolean TIENE_VIDEOLLAMADAS = true;

    public static boolean ACTUALIZA_ON_RESUME = true;


    /**
     * Selects how cargaOpcionesMenu opens the plan: true uses PlanoImagenActivity with an image
     * URL, false uses PlanoActivity with Config.app.URLPlano.
     */
    public static boolean PLANO_IMAGEN = false;
    public static String URL_PLANO_IMAGEN = "";
    public static int    ANCHO_IMAGEN_PLANO_DESARROLLO = 1;
    public static boolean TIENE_IMAGEN_FONDO_PLANO = true;
    public static int FACTOR_ESCALA_PLANO = 7;
    public static int FACTOR_FUENTE_PLANO = 5;

    /**
     * Offset in milliseconds: 3600000 ms equals one hour.
     */
    public static long GMT_OFFSET = 3600000;


    public static boolean TIENE_FILTRO_CONFERENCIAS = false;
    public static boolean TITULO_CONFERENCIAS_TIPO = false;
    public static boolean TIENE_CONFERENCIA_TIPO_PASE = false;
    public static boolean TIENE_FILTRO_SECTOR_EXPOSITORES = false;
    public static boolean TIENE_FILTRO_SECTOR_TEXTO       = false;
    public static boolean TIENE_FILTRO_SECTOR_PRODUCTO    = false;
    public static boolean TIENE_FILTRO_TIPO_PRODUCTO      = false;
    public static boolean TIENE_BOTON_PLANO_EXPO = false;
    public static boolean TIENE_BOTON_COMPARTIR_EXPO = false;
    public static boolean TIENE_BOTON_PLANO_CONFERENCIAS = false;
    public static boolean TIENE_CARRUSEL = true;
    public static boolean TIENE_IMAGEN_INICIO = true;

    public static boolean TIENE_DIAS_FALTAN = false;

    public static boolean TIENE_FORMULARIO_INSCRIPCION = false;
    public static String inscripcionURL = "";

    /**
     * Declared without a value, so it stays null until other code assigns a list.
     */
    public static List<ImageView> NETWORKING_LOCKS;


    public static boolean SIMULA_FECHAS = false;

    public static boolean MOSTRAR_PABELLON = false;
    public static boolean MOSTRAR_STAND = true;
    public static boolean MOSTRAS_DATOS_DIRECCION_EXPOSITOR = true;
    public static boolean MOSTRAS_DATOS_REDES_EXPOSITOR = true;

    public static boolean ACTIVIDADES_OFICIAL = true;
    public static boolean NOTICIAS_OFICIAL = false;

    public static boolean ABRIR_DRAWER_SIEMPRE = true;

    public static boolean TIENE_LOGIN_VISITANTE = false;

    public static boolean TIENE_GEOFENCING = true;
    public static boolean GEOFENCE_ALCANZADO = false;


    public static int THEME = R.style.Theme_AppCompat_Light;
    public static int ID_ICONO_NO_IMAGE = R.drawable.ic_no_image_custom;
    public static String SIZE_IMAGENES = "300";
    public static String PACKAGE = "es.rentador.mercartes";


    /**
     * Copied into an ArrayList because the list from Arrays.asList has a fixed size; the copy can
     * be added to or removed from.
     */
    public static List<Integer> TIPOS_AGENDA = new ArrayList<>(Arrays.asList(2));
    public static List<Integer> TIPOS_AGENDA_USA_CLAVE_SUBEVENTO = new ArrayList<>(Arrays.asList(-1));


    /**
     * Not final, unlike the endpoints above, so it is not a compile-time constant;
     * actualizaEntidadesConLogin and cargaEntidades read its current value each time they build
     * the appointment URL.
     */
    public static String WS_CITA = WS_URL + "/DameCitas/" + WS_CLAVE;
    public static String WS_PIDE_CITA = WS_URL + "/PideCita/" + WS_CLAVE;

    /**
     * Login credentials; an empty string means no login, and cargaEntidades leaves the
     * Participante, Conversacion and Cita entries disabled when the relevant values are empty.
     */
    public static String email = "";
    public static String password = "";
    public static String NOMBRE_CONTACTO_LOGIN = "";


    public static boolean multiRole = false;
    public static String roles = "";


    /**
     * The deprecated Date constructor counts the year from 1900 and the month from zero, and it
     * uses the device's default time zone.
     */
    public static Date FECHA_EVENTO     = new Date(121, 10, 30, 9, 30, 0);
    public static Date FECHA_EVENTO_FIN = new Date(121, 11, 2, 18, 30, 0);
    public static boolean agendaActiva  = false;


    public static String QR_CONTACTO = "";
    public static int ID_CONTACTO_LOGIN = 0;
    public static int ID_EXPOSITOR_AGENDA = 0;
    public static int ID_TIPO_CONTACTO_LOGIN = 0;
    /**
     * Alternative credential for the appointment URL, used as the xeriacode parameter when
     * password login is not in effect.
     */
    public static String rentadorCode = "";


    public static boolean hayPlayServices = false;
    public static boolean pideSectores = false;

    public static boolean notificacionPorSector = false;
    public static int SCAN_REQUEST_CODE    = 1001;


    /**
     * Shared menu list; cargaOpcionesMenu clears and refills it, so its order is the order of the
     * add calls.
     */
    public static List<OpcionMenu> opcionesMenu = new ArrayList<>();


    /**
     * Rebuilds the drawer options from the current flags and the URLs held in Config.app, so call
     * it again after either of them changes.
     */
    public static void cargaOpcionesMenu(Context ctx)   {

        // Clearing first lets the method run repeatedly without duplicating entries.
        opcionesMenu.clear();

        // In web mode the home option points at the bundled HTML page in URL_HOME; otherwise it
        // uses the home URL from the app settings.
        if(TIENE_INICIO) {if(ES_INICIO_WEB)opcionesMenu.add(new OpcionMenu("Inicio",ctx.getString(R.string.opcion_inicio),R.drawable.ic_home,s.class,0,false,URL_HOME)); else opcionesMenu.add(new OpcionMenu("Inicio",ctx.getString(R.string.opcion_inicio),R.drawable.ic_home,s.class,0,false,Config.app.URLInicio)); }

        String URL_FICHA = Config.app.URLFichaEn;
        if(Utilidades.idioma(ctx).toLowerCase().equals("es")) URL_FICHA = Config.app.URLFicha;

        // The exhibitor section adds two options that differ only in their SQL fragment (tipo=2
        // versus tipo=1) and share the same Bundle object.
        if(TIENE_EXPOSITORES){
            Bundle bundle = new Bundle();
            // The sector filter extras are set to false only when sector filtering is disabled;
            // when it is enabled the bundle stays empty.
            if(!TIENE_FILTRO_SECTOR_EXPOSITORES) {
                bundle.putBoolean("filtro_sector", false);
                bundle.putBoolean("filtro_sector_texto", false);
            }
            opcionesMenu.add(new OpcionMenu("Expositores",ctx.getString(R.string.opcion_expositores),R.drawable.ic_expositor,ListadoActivity.class,0,false,Config.app.URLExpositores," and expositor.tipo=2 ",bundle));
            opcionesMenu.add(new OpcionMenu("Profesionales",ctx.getString(R.string.opcion_nuestros_profesionales),R.drawable.ic_talleres ,ListadoActivity.class,0,false,"", " and expositor.tipo=1 ",bundle));
        }
        // This option is governed by ACTIVIDADES_OFICIAL, not by TIENE_ACTIVIDADES, so the two
        // flags must be kept in step by hand.
        if(ACTIVIDADES_OFICIAL){
            Bundle bundle = new Bundle();
            bundle.putBoolean("filtro_sector", false);
            opcionesMenu.add(new OpcionMenu("Agenda",ctx.getString(R.string.opcion_actividades),R.drawable.ic_actividades,ListadoActivity.class,0,false,Config.app.URLAgenda,"",bundle));
        }
        if(TIENE_PONENTES) { opcionesMenu.add(new OpcionMenu("Actividades",ctx.getString(R.string.opcion_ponentes),R.drawable.ic_ponentes,PonentesActivity.class,0,false,Config.app.URLConferencias)); }


        if(TIENE_NOTICIAS) {
            Bundle bundle = new Bundle();
            // Reuses the exhibitor sector-filter flag for news, and always passes NOTICIAS_OFICIAL
            // in the bundle.
            if(!TIENE_FILTRO_SECTOR_EXPOSITORES)  bundle.putBoolean("filtro_sector", false);
            bundle.putBoolean("noticias_oficial",NOTICIAS_OFICIAL);
            opcionesMenu.add(new OpcionMenu("Noticias",ctx.getString(R.string.opcion_noticias),R.drawable.ic_noticias,ListadoActivity.class,1,false,Config.app.URLNoticias,"",bundle));
        }


        // AGENDA_EXPOSITORES picks which activity the single MiAgenda option opens; both paths use
        // the same key and label.
        if(TIENE_AGENDA && !OCULTA_AGENDA)    {
                                            if(AGENDA_EXPOSITORES) opcionesMenu.add(new OpcionMenu("MiAgenda",ctx.getString(R.string.opcion_mi_agenda),R.drawable.ic_agenda,MiAgendaExpositoresActivity.class,0,true,""));
                                            else opcionesMenu.add(new OpcionMenu("MiAgenda",ctx.getString(R.string.opcion_mi_agenda),R.drawable.ic_agenda,MiAgendaActivity.class,0,false,"")); }


        if(TIENE_ACREDITACION )   opcionesMenu.add(new OpcionMenu("Acreditacion" ,ctx.getString(R.string.opcion_acreditacion),R.drawable.ic_acreditacion,AcreditacionActivity.class,0,true,"")) ;

        if(TIENE_MENSAJES) opcionesMenu.add(new OpcionMenu("Mensajes"  ,ctx.getString(R.string.opcion_mensajes),R.drawable.ic_campana,MensajesActivity.class,0,false,Config.app.URLMensajes)) ;


        if(TIENE_REDES) { opcionesMenu.add(new OpcionMenu("Redes"       ,ctx.getString(R.string.opcion_redes_sociales),R.drawable.ic_twitter,RedesActivity.class,0,false,Config.app.URLRedesSociales)); }

        // PLANO_OCULTO overrides TIENE_PLANO, so a hidden plan adds no option even when the plan
        // feature is on.
        if(!PLANO_OCULTO && TIENE_PLANO){
         if(PLANO_IMAGEN) {
                // The configured image is used only when the app settings give no plan URL
                if(!URL_PLANO_IMAGEN.equals("") && (app==null || app.URLPlano==null || app.URLPlano.equals(""))) {
              opcionesMenu.add(new OpcionMenu("Plano"        ,ctx.getString(R.string.opcion_plano),R.drawable.ic_plano,PlanoImagenActivity.class,0,false,URL_PLANO_IMAGEN));
                 }else {
                // Fallback path: app.URLPlano wins whenever it is non-null, even if empty; e.g.
                // URL_PLANO_IMAGEN "x.png" with URLPlano "y.png" gives "y.png", while
                // URL_PLANO_IMAGEN "" with URLPlano "" gives "".
                String URL_PLANO = URL_PLANO_IMAGEN;
                if(app!=null && app.URLPlano!=null) URL_PLANO =app.URLPlano;
              opcionesMenu.add(new OpcionMenu("Plano"        ,ctx.getString(R.string.opcion_plano),R.drawable.ic_plano,PlanoImagenActivity.class,0,false,URL_PLANO));
                 }

           }
           else { opcionesMenu.add(new OpcionMenu("Plano"        ,ctx.getString(R.string.opcion_plano),R.drawable.ic_plano,PlanoActivity.class,0,false,Config.app.URLPlano)); }


        }

        // The Comite option carries a SQL fragment that filters rows whose lower-cased grupo
        // equals comite.
        if(TIENE_COMITE)      {   opcionesMenu.add(new OpcionMenu("Comite"       ,ctx.getString(R.string.opcion_comite),R.drawable.ic_comite,ComiteActivity.class,0,false,Config.app.URLComite," and lower(grupo)='comite' ")); }


        // The last options (documents, directions, sign out, settings) come at the end of the
        // list, so they appear after the content sections.
        if(TIENE_DOCS)     { opcionesMenu.add(new OpcionMenu("Docs"         ,ctx.getString(R.string.opcion_docs),R.drawable.ic_documentos,DocsActivity.class,0,false,Config.app.URLDocumentos)); }
        if(TIENE_COMO_LLEGAR_MENU)     {   opcionesMenu.add(new OpcionMenu("ComoLlegar"  ,ctx.getString(R.string.como_llegar),R.drawable.ic_mapa_small,ComoLlegarActivity.class,0,false,"")) ; }
        if(TIENE_DESCONECTAR) {   opcionesMenu.add(new OpcionMenu("cerrar_sesion",ctx.getString(R.string.opcion_cerrar_sesion),R.drawable.ic_desconectar,CerrarSesionActivity.class,0,false,"")); }
        if(TIENE_CONFIGURACION)  {   opcionesMenu.add(new OpcionMenu("Configuracion",ctx.getString(R.string.opcion_configuracion),R.drawable.ic_configuracion,SettingsActivity.class,0,false,"")); }



    }


    // Points the login-dependent entities at the current user's URLs and enables them
    public static void actualizaEntidadesConLogin(Context ctx){

        // The networking URLs put the Uri-encoded email and password in the query string, so
        // characters such as '@' reach the server as %40.
        String WS_NETW_ENTIDAD_PARTICIPANTES = WS_NETW_URL+"/DameParticipantes/?clave="+WS_CLAVE+"&user="+Uri.encode(email)+"&password="+Uri.encode(password);
        String WS_NETW_ENTIDAD_CONVERSACIONES = WS_NETW_URL+"/DameConversaciones/?clave="+WS_CLAVE+"&user="+Uri.encode(email)+"&password="+Uri.encode(password);
        // Empty when the flag is off, so the suffix can be concatenated unconditionally.
        String WS_CITA_SOLO_ACEPTADAS = TIENE_SOLO_CITAS_ACEPTADAS ? "&soloaceptadas=1" : "";
        // Default appointment URL keyed by rentadorCode and email; it is replaced two lines below
        // whenever a password is set.
        String WS_CITA_LOGIN = WS_CITA+"?xeriacode="+Uri.encode(rentadorCode)+"&email="+Uri.encode(email)+WS_CITA_SOLO_ACEPTADAS;
        String WS_NETW_ENVIA_CHECK_CITAS = WS_URL+"/SubeMatchMakingCheck/"+WS_CLAVE+"?email="+Uri.encode(email)+"&passext="+Uri.encode(password);

        if(!password.equals("")) WS_CITA_LOGIN = WS_CITA+"?email="+Uri.encode(email)+"&passext="+Uri.encode(password)+WS_CITA_SOLO_ACEPTADAS;

        // Only entries already in the list are changed; no entries are added, so with
        // TIENE_NETWORKING_CHECK_CITAS off there is no MatchMakingCheck entry and that branch
        // never matches.
        for(Entidad entidad : RegistroEntidades.entidades){
            // isAssignableFrom is true when the model's class is Cita itself or a supertype of it;
            // a matching entry gets its login URL and is switched on even if it was added as
            // inactive.
            if(entidad.modelo.getClass().isAssignableFrom(Cita.class))             { entidad.urlLogin = WS_CITA_LOGIN;                  entidad.activa = true; }
            if(entidad.modelo.getClass().isAssignableFrom(Participante.class))     { entidad.urlLogin = WS_NETW_ENTIDAD_PARTICIPANTES;  entidad.activa = true; }
            if(entidad.modelo.getClass().isAssignableFrom(Conversacion.class))     { entidad.urlLogin = WS_NETW_ENTIDAD_CONVERSACIONES; entidad.activa = true; }
            if(entidad.modelo.getClass().isAssignableFrom(MatchMakingCheck.class)) { entidad.urlLogin = WS_NETW_ENVIA_CHECK_CITAS;      entidad.activa = true; }
        }
    }


    /**
     * Builds the whole list of model entries and installs it at the end; call it before
     * actualizaEntidadesConLogin, which only edits this list.
     */
    public static void cargaEntidades(Context ctx){

        new RegistroEntidades(ctx);
        RegistroEntidades.d = true;

        // Entries are collected in a local list, and RegistroEntidades.entidades is replaced only
        // at the last line of the method.
        List<Entidad> array = new ArrayList<>();
        // App and AppString are always added and always enabled, independent of any feature flag.
        array.add(new Entidad(new App()                  , ""    ,""   ,""                             ,true      ));
        array.add(new Entidad(new AppString()             , ""    ,""   ,""                             ,true      ));


        // Built from the same values as in actualizaEntidadesConLogin, so both methods give these
        // entries the same URLs for the same credentials.
        String WS_NETW_ENTIDAD_PARTICIPANTES = WS_NETW_URL+"/DameParticipantes/?clave="+WS_CLAVE+"&user="+Uri.encode(email)+"&password="+Uri.encode(password);
        String WS_NETW_ENTIDAD_CONVERSACIONES = WS_NETW_URL+"/DameConversaciones/?clave="+WS_CLAVE+"&user="+Uri.encode(email)+"&password="+Uri.encode(password);


        // Both branches add the Participante and Conversacion entries, so
        // actualizaEntidadesConLogin can find them later; without both email and password they get
        // an empty URL and a false flag.
        if(password.equals("") || email.equals("")) {
            array.add(new Entidad(new Participante()          , ""    ,""   ,""                             ,false     ));
            array.add(new Entidad(new Conversacion()          , ""    ,""   ,""                             ,false     ));
        }else{
            array.add(new Entidad(new Participante()          , ""    ,WS_NETW_ENTIDAD_PARTICIPANTES   ,""   ,true      ));
            array.add(new Entidad(new Conversacion()          , ""    ,WS_NETW_ENTIDAD_CONVERSACIONES  ,""   ,true      ));
        }
        // Local-only entries such as favourites get empty URLs and a false final argument
        // throughout the list.
        array.add(new Entidad(new ParticipanteFavorito()  , ""    ,""   ,""                       ,false      ));

        // The MatchMakingCheck entry exists only when this flag is on; it is added as enabled even
        // when email and password are empty.
        if(TIENE_NETWORKING_CHECK_CITAS){
            String WS_NETW_ENVIA_CHECK_CITAS = WS_URL+"/SubeMatchMakingCheck/"+WS_CLAVE+"?email="+Uri.encode(email)+"&passext="+Uri.encode(password);
            array.add(new Entidad(new MatchMakingCheck(), ""    ,WS_NETW_ENVIA_CHECK_CITAS   ,""    ,true      ));
        }


        // Enabled by TIENE_METEO; its fourth argument is the weather endpoint completed with the
        // encoded city name.
        array.add(new Entidad(new Meteo()                , ""    ,""   ,WS_METEO+ Uri.encode(ctx.getString(R.string.ciudad)) ,TIENE_METEO ));


        array.add(new Entidad(new AppImage()             , ""    ,""   ,""                             ,true      ));
        array.add(new Entidad(new AppSponsor()           , ""    ,""   ,""                             ,true      ));
        array.add(new Entidad(new Agenda()               , ""    ,""   ,""                             ,TIENE_AGENDA   ));
        array.add(new Entidad(new Doc()                  , ""    ,""   ,""                             ,TIENE_DOCS     ));
        // Entries with a non-empty second argument name a per-model field (FechaModificacion,
        // Modificada or Modificado); the final argument ties each entry to the feature flag of its
        // section.
        array.add(new Entidad(new Notificacion()         , "FechaModificacion",""   ,""                             ,TIENE_MENSAJES ));
        array.add(new Entidad(new Actividad()            , "Modificada",""   ,""                             ,TIENE_ACTIVIDADES ));
        array.add(new Entidad(new Actividad()            , "Modificada",""   ,""                             ,TIENE_ACTIVIDADES ));
        array.add(new Entidad(new ElementoDibujo()       , ""    ,""   ,""        ,TIENE_PLANO ));
        array.add(new Entidad(new Expositor()            , "FechaModificacion",""   ,""                           ,TIENE_EXPOSITORES  ));
        array.add(new Entidad(new Contacto()             , "FechaModificacion",""   ,""                             ,TIENE_PONENTES ));
        // Evento is the only entry built with an extra sixth argument.
        array.add(new Entidad(new Evento()               , "Modificado",""   ,""                             ,TIENE_CONFERENCIAS,"IdEvent" ));
        array.add(new Entidad(new ValoracionEvento()     , ""    ,""   ,""                                  ,false     ));
        array.add(new Entidad(new EventosContacto()      , ""    ,""   ,""                    ,TIENE_PONENTES ));
        array.add(new Entidad(new Modulo()               , ""    ,""   ,""                             ,TIENE_PLANO   ));
        array.add(new Entidad(new Noticia()              , "Modificada"  ,""   ,""                             ,TIENE_NOTICIAS  ));

        // Producto is held in a variable so a field can be set before it is added; it follows
        // TIENE_EXPOSITORES like the other exhibitor data.
        Entidad entidadProductos = new Entidad(new Producto()  , "Modificado"    ,""   ,"" ,TIENE_EXPOSITORES );
        entidadProductos.g = false;  array.add(entidadProductos);

        array.add(new Entidad(new ContactoExpositor()      , "FechaModificacion",""   ,""      ,TIENE_EXPOSITORES      ));


        // Sector is enabled regardless of flags, while the favourite, visited, agenda, profile and
        // deleted-conversation entries that follow are added as disabled.
        array.add(new Entidad(new Sector()       , ""    ,""   ,""                             ,true      ));
        array.add(new Entidad(new ExpositorFavorito()      , ""    ,""   ,""                 ,false     ));
        array.add(new Entidad(new ExpositorVisitado()      , ""    ,""   ,""                 ,false     ));
        array.add(new Entidad(new SectorFavorito()      , ""    ,""   ,""                    ,false     ));
        array.add(new Entidad(new MiAgenda()             , ""    ,""   ,""                   ,false     ));
        array.add(new Entidad(new ExpositorDestacado()   , ""    ,""   ,""               ,TIENE_EXPOSITORES   ));
        array.add(new Entidad(new Perfil()               , ""    ,""   ,""                             ,false     ));
        array.add(new Entidad(new ConversacionEliminada(), ""    ,""   ,""          ,false     ));

        // Same suffix logic as in actualizaEntidadesConLogin: "&soloaceptadas=1" when only
        // accepted appointments are wanted, otherwise empty.
        String WS_CITA_SOLO_ACEPTADAS="";
        if(TIENE_SOLO_CITAS_ACEPTADAS) WS_CITA_SOLO_ACEPTADAS="&soloaceptadas=1";


        // Cita needs both rentadorCode and email to be enabled, even on the password path that
        // does not put rentadorCode in its URL.
        if(rentadorCode.equals("") || email.equals("")) {
            array.add(new Entidad(new Cita() , ""    ,""   ,""              ,false      ) );
        }else{
             // TIENE_LOGIN_CON_PASSWORD picks the credential: passext with the encoded password,
             // or xeriacode with the encoded rentadorCode; both add the encoded email and the
             // accepted-only suffix.
             if(TIENE_LOGIN_CON_PASSWORD)
               array.add(new Entidad(new Cita() , ""    ,WS_CITA+"?passext="+Uri.encode(password)+"&email="+Uri.encode(email)+WS_CITA_SOLO_ACEPTADAS   ,""   ,true ) );
             else
               array.add(new Entidad(new Cita() , ""    ,WS_CITA+"?xeriacode="+Uri.encode(rentadorCode)+"&email="+Uri.encode(email)+WS_CITA_SOLO_ACEPTADAS   ,""   ,true ) );

        }


        // Installing the list replaces any earlier one, so URLs and flags set by a previous
        // actualizaEntidadesConLogin call are lost until it runs again.
        RegistroEntidades.entidades = array ;
    }
}
