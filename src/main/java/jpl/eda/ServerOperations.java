/*
 * Names a server's interface and takes byte-array control commands, with or without a reply.
 */
package jpl.eda;

public interface ServerOperations {
    String getServerInterfaceName ();
    byte[] control (byte[] command);
    void controlAsync (byte[] command);
} // interface ServerOperations
