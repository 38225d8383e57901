package ir.bratera.app.common.baseold.infinitlist;

/** The row that shows at the end of a list while the next page loads. */
public class LoadingFooterItem {
}
