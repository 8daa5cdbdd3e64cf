/*
 * Empty class; instances carry nothing beyond Object's behaviour.
 */
package es.rentador.mercartes.model.networking;

public class Perfil {
}
