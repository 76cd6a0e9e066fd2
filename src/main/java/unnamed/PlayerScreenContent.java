/*
 * Builds the lazy item list for whichever of eight screen sections uiState currently holds. The
 * constructor only captures states, callbacks, lists and plain values. invoke casts its receiver
 * to LazyContentScope, switches on the section's ordinal, and appends each block with
 * LazyContentScope.addItem, wrapping new content objects in ComposableBlock or passing shared
 * static blocks. Only uiState, accountState, hasKidsFlag and proxyStatusState are read during the
 * build, and their values decide which items appear; the other state fields are only passed into
 * block constructors. New block objects are made on each call, so the list reflects the state
 * values at the moment invoke runs.
 */
package unnamed;

import android.content.Context;

import com.example.jellyclient2025.api.UserAccountResponse;

import java.util.List;

public final class PlayerScreenContent implements UnaryFunction {
    /**
     * Its value, cast to ScreenSection, picks the switch branch in invoke. Ordinals 0 to 7 are
     * handled, and any other ordinal reaches the default branch.
     */
    public final MutableValueState uiState;
    /**
     * Read in section 0, where its value must be an AccountUiState; the account inside decides
     * whether a second account block is added.
     */
    public final ValueState accountState;
    /**
     * Passed unchanged into most block constructors and never read or compared here.
     */
    public final long timeMillis;
    /**
     * Passed into blocks in sections 1, 2, 3 and 4.
     */
    public final AppSettingsRepository settings;
    /**
     * Shared by the block list in section 2 and the internal player block in section 3.
     */
    public final List blocks;
    public final ActionCallback onAction;
    /**
     * Passed into blocks in sections 2, 3 and 4.
     */
    public final ContentConfig config;
    public final String title;
    public final MutableValueState subtitleState;
    /**
     * Passed to blocks in sections 2 through 7, but not in sections 0 or 1.
     */
    public final ScreenController playerController;
    public final ValueState speedtestState;
    public final ValueState reportState;
    public final ValueState userState;
    public final ValueState proxyState;
    public final ValueState hardwareState;
    public final ActionCallback onRetry;
    public final List extraItems;
    public final ValueState maintenanceState;
    public final ValueState linkState;
    public final ValueState headerKidsState;
    public final ValueState headerState;
    public final ValueState footerState;
    public final ValueState bannerState;
    public final ValueState cardState;
    public final ValueState tileState;
    public final ValueState panelState;
    public final ValueState menuState;
    public final ValueState dialogState;
    public final ValueState toastState;
    public final ValueState sheetState;
    public final ValueState listState;
    public final ValueState gridState;
    public final ActionCallback onSelect;
    public final ValueState errorReportState;
    public final ValueState levelState;
    public final ValueState qualityState;
    public final ValueState latencyState;
    public final ValueState throughputState;
    public final boolean isKidsMode;
    public final String region;
    public final List regionOptions;
    public final UnaryFunction onRegionChange;
    public final MutableValueState regionState;
    /**
     * Its value is unboxed from Boolean in section 5, so a null value there throws
     * NullPointerException.
     */
    public final ValueState hasKidsFlag;
    public final ActionCallback onKidsToggle;
    public final MutableValueState kidsState;
    public final MutableValueState kidsDetailState;
    public final MutableValueState kidsExtraState;
    public final ActionCallback onKidsAction;
    /**
     * Used only in the true branch of section 5 and in section 6.
     */
    public final Context context;
    public final ValueState rememberState;
    public final MutableValueState kidsFilterState;
    public final MutableValueState kidsSortState;
    public final String userName;
    public final ValueState profileState;
    public final ValueState avatarState;
    /**
     * Read twice in section 6 and also passed to the profile block there; its value must be a
     * ProxyStatus.
     */
    public final ValueState proxyStatusState;
    public final ValueState proxyDetailState;
    public final MutableValueState proxyActionState;
    public final MutableValueState hardwareDetailState;
    public final MutableValueState speedtestDetailState;

    /**
     * The parameters are typed MutableValueState, while many fields are the read-only ValueState.
     * The constructor only assigns and checks nothing, so a null uiState, for example, fails only
     * when invoke calls getValue on it.
     */
    public PlayerScreenContent(MutableValueState uiState, MutableValueState accountState, long timeMillis, AppSettingsRepository settings, List blocks, ActionCallback onAction, ContentConfig config, String title, MutableValueState subtitleState,
                               ScreenController playerController, MutableValueState speedtestState, MutableValueState reportState, MutableValueState userState, MutableValueState proxyState, MutableValueState hardwareState, ActionCallback onRetry, List extraItems,
                               MutableValueState maintenanceState, MutableValueState linkState, MutableValueState headerKidsState, MutableValueState headerState, MutableValueState footerState, MutableValueState bannerState, MutableValueState cardState, MutableValueState tileState,
                               MutableValueState panelState, MutableValueState menuState, MutableValueState dialogState, MutableValueState toastState, MutableValueState sheetState, MutableValueState listState, MutableValueState gridState, ActionCallback onSelect,
                               MutableValueState errorReportState, MutableValueState levelState, MutableValueState qualityState, MutableValueState latencyState, MutableValueState throughputState, boolean isKidsMode, String region, List regionOptions,
                               UnaryFunction onRegionChange, MutableValueState regionState, MutableValueState hasKidsFlag, ActionCallback onKidsToggle, MutableValueState kidsState, MutableValueState kidsDetailState, MutableValueState kidsExtraState,
                               ActionCallback onKidsAction, Context context, MutableValueState rememberState, MutableValueState kidsFilterState, MutableValueState kidsSortState, String userName, MutableValueState profileState,
                               MutableValueState avatarState, MutableValueState proxyStatusState, MutableValueState proxyDetailState, MutableValueState proxyActionState, MutableValueState hardwareDetailState, MutableValueState speedtestDetailState) {
        this.uiState = uiState;
        this.accountState = accountState;
        this.timeMillis = timeMillis;
        this.settings = settings;
        this.blocks = blocks;
        this.onAction = onAction;
        this.config = config;
        this.title = title;
        this.subtitleState = subtitleState;
        this.playerController = playerController;
        this.speedtestState = speedtestState;
        this.reportState = reportState;
        this.userState = userState;
        this.proxyState = proxyState;
        this.hardwareState = hardwareState;
        this.onRetry = onRetry;
        this.extraItems = extraItems;
        this.maintenanceState = maintenanceState;
        this.linkState = linkState;
        this.headerKidsState = headerKidsState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.bannerState = bannerState;
        this.cardState = cardState;
        this.tileState = tileState;
        this.panelState = panelState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.toastState = toastState;
        this.sheetState = sheetState;
        this.listState = listState;
        this.gridState = gridState;
        this.onSelect = onSelect;
        this.errorReportState = errorReportState;
        this.levelState = levelState;
        this.qualityState = qualityState;
        this.latencyState = latencyState;
        this.throughputState = throughputState;
        this.isKidsMode = isKidsMode;
        this.region = region;
        this.regionOptions = regionOptions;
        this.onRegionChange = onRegionChange;
        this.regionState = regionState;
        this.hasKidsFlag = hasKidsFlag;
        this.onKidsToggle = onKidsToggle;
        this.kidsState = kidsState;
        this.kidsDetailState = kidsDetailState;
        this.kidsExtraState = kidsExtraState;
        this.onKidsAction = onKidsAction;
        this.context = context;
        this.rememberState = rememberState;
        this.kidsFilterState = kidsFilterState;
        this.kidsSortState = kidsSortState;
        this.userName = userName;
        this.profileState = profileState;
        this.avatarState = avatarState;
        this.proxyStatusState = proxyStatusState;
        this.proxyDetailState = proxyDetailState;
        this.proxyActionState = proxyActionState;
        this.hardwareDetailState = hardwareDetailState;
        this.speedtestDetailState = speedtestDetailState;
    }

    /**
     * Each addItem call takes the scope, an optional string key, the content and an int. Every
     * keyed item passes 2 and every unkeyed item passes 3. Items are added in the order the calls
     * are written.
     */
    @Override
    public final Object invoke(Object receiver) {
        LazyContentScope scope = (LazyContentScope) receiver;
        // The switch uses the enum's ordinal, so reordering the ScreenSection constants would map
        // sections to different blocks.
        switch (((ScreenSection) this.uiState.getValue()).ordinal()) {
            case 0:
                // Section 0 always adds the account block built over accountState; the second
                // block receives the account object itself, not the state.
                LazyContentScope.addItem(scope, null, new ComposableBlock(-1253902428, true, new AccountBlock(0, this.timeMillis, this.accountState)), 3);
                UserAccountResponse accountData = ((AccountUiState) this.accountState.getValue()).account;
                // A null account leaves section 0 with a single item.
                if (accountData != null) {
                    LazyContentScope.addItem(scope, null, new ComposableBlock(-1571817338, true, new AccountBlock(1, this.timeMillis, accountData)), 3);
                }
                break;
            case 1:
                // Sections 1 to 7 each open with a SectionHeader whose second argument differs per
                // section. It is 6 here, then 8, 1, 2, 3, 5 and 7 for sections 2 to 7, plus 4 for
                // the extra header in section 5.
                LazyContentScope.addItem(scope, null, new ComposableBlock(-54653285, true, new SectionHeader(this.timeMillis, 6)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(1801395524, true, new AccountBlock(2, this.timeMillis, this.settings)), 3);
                break;
            case 2:
                LazyContentScope.addItem(scope, null, new ComposableBlock(-208426340, true, new SectionHeader(this.timeMillis, 8)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(1647622469, true, new BlockListContent(this.blocks, this.onAction, this.config, this.settings, this.title, this.subtitleState)), 3);
                // These two ControllerSettingsBlocks differ only in their last argument, 1 and 2;
                // section 7 builds a third with 0.
                LazyContentScope.addItem(scope, null, new ComposableBlock(3673700, true, new ControllerSettingsBlock(this.playerController, this.timeMillis, 1)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(-1640275069, true, new ControllerSettingsBlock(this.playerController, this.timeMillis, 2)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(1010743458, true, new HeaderUiSnapshot(this.timeMillis, this.playerController, this.speedtestState, this.reportState, this.userState, this.proxyState)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(-633205311, true, new StatusBlock(this.hardwareState, this.timeMillis, this.playerController)), 3);
                break;
            case 3:
                // Section 3 keys all five of its items with fixed strings, and no key is reused
                // anywhere in this method.
                LazyContentScope.addItem(scope, "player_header", new ComposableBlock(-362199395, true, new SectionHeader(this.timeMillis, 1)), 2);
                LazyContentScope.addItem(scope, "internal_player_full_block", new ComposableBlock(1493849414, true, new InternalPlayerBlock(this.onRetry, this.timeMillis, this.playerController, this.extraItems, this.blocks, this.settings, this.config, this.maintenanceState, this.linkState, this.headerKidsState, this.headerState, this.footerState, this.bannerState, this.cardState, this.tileState, this.panelState, this.menuState, this.dialogState, this.toastState, this.sheetState, this.listState, this.gridState)), 2);
                LazyContentScope.addItem(scope, "external_player_block", new ComposableBlock(-150099355, true, new DetailBlock(this.onSelect, this.timeMillis, this.playerController, this.tileState, 1)), 2);
                LazyContentScope.addItem(scope, "error_reporting_block", new ComposableBlock(-1794048124, true, new ReportingBlock(2, this.playerController, this.errorReportState)), 2);
                // Static blocks such as playerSpacer are shared instances and are not rebuilt on
                // each call.
                LazyContentScope.addItem(scope, "player_spacer", StaticBlocks.playerSpacer, 2);
                break;
            case 4:
                LazyContentScope.addItem(scope, null, new ComposableBlock(-515972450, true, new SectionHeader(this.timeMillis, 2)), 3);
                // Section 4 adds six items in all, ending with the shared listFooter block.
                LazyContentScope.addItem(scope, null, new ComposableBlock(1340076359, true, new ConfigBlock(this.timeMillis, this.config, this.settings, this.levelState)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(-303872410, true, new StatusBlock(this.timeMillis, this.playerController, this.qualityState)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(-1947821179, true, new OptionsBlock(this.config, this.settings, this.latencyState, this.throughputState, this.timeMillis)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(703197348, true, new SummaryBlock(this.settings, this.config, this.timeMillis)), 3);
                LazyContentScope.addItem(scope, null, StaticBlocks.listFooter, 3);
                break;
            case 5:
                LazyContentScope.addItem(scope, "maintenance_header", new ComposableBlock(-669745505, true, new SectionHeader(this.timeMillis, 3)), 2);
                LazyContentScope.addItem(scope, "kids_mode_card", new ComposableBlock(1186303304, true, new KidsModeCard(this.isKidsMode, this.timeMillis, this.region, this.regionOptions, this.onRegionChange, this.regionState)), 2);
                // Section 5 always adds the header and the kids mode card, then branches on
                // hasKidsFlag. When it is false, one HeaderUiSnapshot is added, for three items in
                // all. When it is true, seven more items are added, ending in kidsModeFooter, for
                // nine in all.
                if (!((Boolean) this.hasKidsFlag.getValue()).booleanValue()) {
                    HeaderUiSnapshot uiSnapshot = new HeaderUiSnapshot(this.timeMillis, this.onKidsToggle, this.playerController, this.kidsState, this.kidsDetailState, this.kidsExtraState);
                    LazyContentScope.addItem(scope, null, new ComposableBlock(760740, true, uiSnapshot), 3);
                    break;
                } else {
                    LazyContentScope.addItem(scope, null, new ComposableBlock(-1759100805, true, new SectionHeader(this.timeMillis, 4)), 3);
                    LazyContentScope.addItem(scope, null, new ComposableBlock(1946588708, true, new OptionsBlock(this.timeMillis, this.onKidsAction, this.playerController, this.context, this.rememberState)), 3);
                    // The three ContextBlocks share every argument except the last, which is 0, 1
                    // and 2.
                    LazyContentScope.addItem(scope, null, new ComposableBlock(204364867, true, new ContextBlock(this.timeMillis, this.playerController, this.context, this.rememberState, 0)), 3);
                    LazyContentScope.addItem(scope, null, new ComposableBlock(-1537858974, true, new ContextBlock(this.timeMillis, this.playerController, this.context, this.rememberState, 1)), 3);
                    LazyContentScope.addItem(scope, null, new ComposableBlock(1014884481, true, new ContextBlock(this.timeMillis, this.playerController, this.context, this.rememberState, 2)), 3);
                    // Only this block receives the filter and sort states, and it uses the same
                    // playerController as the blocks above it.
                    LazyContentScope.addItem(scope, null, new ComposableBlock(-727339360, true, new FilterBlock(this.playerController, this.kidsFilterState, this.kidsSortState, 0)), 3);
                    LazyContentScope.addItem(scope, null, StaticBlocks.kidsModeFooter, 3);
                    break;
                }
            case 6:
                LazyContentScope.addItem(scope, null, new ComposableBlock(-823518560, true, new SectionHeader(this.timeMillis, 5)), 3);
                LazyContentScope.addItem(scope, null, new ComposableBlock(1032530249, true, new ProfileBlock(this.userName, this.timeMillis, this.playerController, this.context, this.profileState, this.avatarState, this.proxyStatusState)), 3);
                // The detail block is added only when the status is active and has a non-null
                // detail; otherwise section 6 ends with two items.
                if (((ProxyStatus) this.proxyStatusState.getValue()).active && ((ProxyStatus) this.proxyStatusState.getValue()).detail != null) {
                    LazyContentScope.addItem(scope, null, new ComposableBlock(-153012315, true, new DetailBlock(this.timeMillis, this.proxyStatusState, this.proxyDetailState, this.proxyActionState)), 3);
                    break;
                }
                break;
            case 7:
                LazyContentScope.addItem(scope, null, new ComposableBlock(-977291615, true, new SectionHeader(this.timeMillis, 7)), 3);
                // Section 7 has one unkeyed header followed by three keyed blocks.
                LazyContentScope.addItem(scope, "proxy_settings_block", new ComposableBlock(878757194, true, new ControllerSettingsBlock(this.playerController, this.timeMillis, 0)), 2);
                LazyContentScope.addItem(scope, "hardware_check_block", new ComposableBlock(-765191575, true, new CheckBlock(this.timeMillis, this.hardwareDetailState, 1)), 2);
                LazyContentScope.addItem(scope, "speedtest_block", new ComposableBlock(1885826952, true, new CheckBlock(this.timeMillis, this.speedtestDetailState, 2)), 2);
                break;
            default:
                // An ordinal outside 0 to 7 calls WhenGuard.noBranch, and if that call returns,
                // invoke returns null instead of UnitValue.instance.
                WhenGuard.noBranch();
                return null;
        }
        return UnitValue.instance;
    }
}
