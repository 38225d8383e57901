/*
 * Mutable holder for one published message: its raw payload bytes, the sender's client info and a
 * long offset. Each value is set and read through plain accessors, and each stays null or zero
 * until set.
 */
package io.github.bratara.centrifuge;

public class PublishEvent {
    private byte[] data;
    private ClientInfo info;
    private long offset;

    public byte[] getData() {
        return data;
    }

    public ClientInfo getInfo() {
        return info;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * Stores the caller's array reference without copying, so later changes to that array show
     * through getData.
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
