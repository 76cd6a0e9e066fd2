package unnamed;

public final class SelectionHandleSemantics implements UnaryFunction {
    public final b93 positionProvider;
    public final boolean isStartHandle;
    public final boolean anchorLeft;

    public SelectionHandleSemantics(b93 positionProvider, boolean isStartHandle, boolean anchorLeft) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.anchorLeft = anchorLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        te4 properties = (te4) obj;
        long position = this.positionProvider.a();
        // The last be4 argument is false only when position, masked with the first constant,
        // equals the second. isStartHandle and anchorLeft pick the enum values.
        properties.a(ce4.a, new be4(this.isStartHandle ? ul1.SelectionStart : ul1.SelectionEnd, position, this.anchorLeft ? ae4.Left : ae4.Right, (position & 9223372034707292159L) != 9205357640488583168L));
        return UnitValue.instance;
    }
}
