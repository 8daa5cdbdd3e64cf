/*
 * Empty class with no fields or methods, only Object's behaviour.
 */
package es.rentador.mercartes.model;

public class Evento {
}
