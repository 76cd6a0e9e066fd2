package unnamed;

/** Whether the proxy is active, and its detail (null when there is none). */
public final class ProxyStatus {
    public final boolean active;
    public final String detail;

    public ProxyStatus(boolean active, String detail) {
        this.active = active;
        this.detail = detail;
    }
}
