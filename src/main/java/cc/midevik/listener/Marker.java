/*
 * Declares no methods, so implementing it adds only the type.
 */
package cc.midevik.listener;

public interface Marker {}
