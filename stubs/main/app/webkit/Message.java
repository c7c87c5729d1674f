// Stand-in for androidx.webkit's WebMessageCompat (a string or array-buffer message and its ports) under the name
// the merged app/adapter/MultiAdapter.java builds.
package app.webkit;

import app.support.MessagePortImpl;

public final class Message {
    public final String data;
    public final byte[] arrayBuffer;
    public final MessagePortImpl[] ports;

    public Message(String data, MessagePortImpl[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public Message(byte[] arrayBuffer, MessagePortImpl[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
