package com.bratera.app.feature.share;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int margin_10 = 0x7F07027D;

    public static final int margin_12 = 0x7F07027E;

    public static final int margin_16 = 0x7F070280;

    public static final int margin_2 = 0x7F070283;

    public static final int margin_24 = 0x7F070287;

    public static final int margin_26 = 0x7F070288;

    public static final int margin_28 = 0x7F070289;

    public static final int margin_4 = 0x7F07028C;

    public static final int margin_48 = 0x7F07028E;

    public static final int margin_6 = 0x7F070290;

    public static final int margin_8 = 0x7F070293;

    private dimen() {}
  }

  public static final class drawable {
    public static final int user_avatar_back = 0x7F08059E;

    private drawable() {}
  }

  public static final class id {
    public static final int avAvatar = 0x7F0A0082;

    public static final int bshHeader = 0x7F0A00A7;

    public static final int btnSendMessage = 0x7F0A00AE;

    public static final int btnSharingMethod = 0x7F0A00AF;

    public static final int errorView = 0x7F0A018D;

    public static final int guideline1 = 0x7F0A01FA;

    public static final int ivHeader = 0x7F0A0266;

    public static final int lvLoading = 0x7F0A0298;

    public static final int rvSharingMethods = 0x7F0A0396;

    public static final int rvUsers = 0x7F0A0397;

    public static final int tvName = 0x7F0A047B;

    public static final int tvTitle = 0x7F0A0483;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_share_bottom_sheet = 0x7F0D007C;

    public static final int fragment_share_by_chat_bottom_sheet = 0x7F0D007D;

    public static final int view_holder_sharing_method = 0x7F0D0103;

    public static final int view_holder_user = 0x7F0D0104;

    private layout() {}
  }

  public static final class string {
    public static final int message_sent = 0x7F1302B6;

    public static final int method_chat = 0x7F1302C7;

    public static final int method_link_copy = 0x7F1302C8;

    public static final int method_other = 0x7F1302C9;

    public static final int method_sms = 0x7F1302CA;

    public static final int method_telegram = 0x7F1302CB;

    public static final int method_whatsapp = 0x7F1302CC;

    public static final int product_share_message = 0x7F13039F;

    public static final int send_message = 0x7F130421;

    public static final int share_bottom_sheet_title = 0x7F130428;

    public static final int share_by_chat_bottom_sheet_title = 0x7F130429;

    public static final int title_live = 0x7F1304B5;

    public static final int title_product = 0x7F1304B6;

    public static final int title_profile = 0x7F1304B7;

    public static final int title_reel = 0x7F1304B8;

    public static final int title_review = 0x7F1304B9;

    public static final int title_shelf = 0x7F1304BA;

    public static final int title_story = 0x7F1304BB;

    public static final int title_vendor = 0x7F1304BC;

    public static final int title_wishlist = 0x7F1304BD;

    public static final int vendor_share_message = 0x7F130506;

    private string() {}
  }
}
