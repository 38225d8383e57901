package ir.bratera.app.common.baseold.infinitlist;

/** The row at the end of a list after a page came back empty; a tap asks for it again. */
public class EmptyFooterItem {
}
