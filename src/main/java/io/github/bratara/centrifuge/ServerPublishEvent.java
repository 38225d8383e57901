/*
 * Same payload, client info and offset as PublishEvent, plus the name of the channel the message
 * belongs to. All four are mutable fields with plain getters and setters, and they stay null or
 * zero until set.
 */
package io.github.bratara.centrifuge;

public class ServerPublishEvent {
    private String channel;
    private byte[] data;
    private ClientInfo info;
    private long offset;

    public String getChannel() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }

    public ClientInfo getInfo() {
        return info;
    }

    public long getOffset() {
        return offset;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The array is kept by reference, not copied, so caller and event share it.
     */
    public void setData(byte[] data){
        this.data =data;
    }

    public void setInfo(ClientInfo info) {
        this.info = info;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
