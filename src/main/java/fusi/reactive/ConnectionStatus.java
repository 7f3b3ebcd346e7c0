/*
 * Statuses that HeadbandViewModel.getStatus returns, from disconnected through the contact states.
 */
package fusi.reactive;

public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    NO_CONTACT,
    CONTACTING,
    CONTACTED;

}
