/*
 * Interface with no methods; NavigationManager holds one in a public field.
 */
package app.navigation.service;

public interface NavigationHandler {
}
