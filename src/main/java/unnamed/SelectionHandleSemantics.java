package unnamed;

public final class SelectionHandleSemantics implements UnaryFunction {
    public final OffsetProvider positionProvider;
    public final boolean isStartHandle;
    public final boolean anchorLeft;

    public SelectionHandleSemantics(OffsetProvider positionProvider, boolean isStartHandle, boolean anchorLeft) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.anchorLeft = anchorLeft;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver properties = (SemanticsPropertyReceiver) receiver;
        long position = this.positionProvider.provide();
        // The last SelectionHandleInfo argument is false only when position, masked with the first
        // constant, equals the second. isStartHandle and anchorLeft pick the enum values.
        properties.set(SemanticsKeys.selectionHandleInfo, new SelectionHandleInfo(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, position, this.anchorLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (position & 9223372034707292159L) != 9205357640488583168L));
        return UnitValue.instance;
    }
}
