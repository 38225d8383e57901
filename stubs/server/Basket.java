// Stand-in server (see StandIn.java): basket, checkout, orders, payment and wallet. Per user (the bearer token's
// user): basket lines and the next-cart, addresses, invoices made from the basket (one order each, a parcel per
// vendor), order and item statuses (cancel, refund, delay, satisfaction, problems), chat invoices (factors),
// agreements, the wallet (cash and non-cash credit, history, bank info, cash-out), and the plain web pages of the cart,
// orders, chat invoices, wallet and the account's wishlists (the WebView's X-App-Auth names the user). The seed gives products, vendors,
// provinces and, under basket_*, order_*, wallet_* keys, the seeded users' addresses, orders, factors and wallets.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Basket {
    static final String LINES = "basket_lines", NEXT = "basket_next", ADDRESSES = "basket_addresses",
        SETTINGS = "basket_settings", INVOICES = "order_invoices", ORDERS = "order_orders", FACTORS = "order_factors",
        AGREEMENTS = "order_agreements", WALLETS = "wallet_accounts";
    /** Status ids of an order item, as the order screens read exact_status.status.id. */
    static final int ITEM_WAITING = 1, ITEM_SENT = 2, ITEM_DELIVERED = 3, ITEM_CANCEL_REQUESTED = 4, ITEM_CANCELLED = 5,
        ITEM_PROBLEM = 6, ITEM_DELAYED = 7, ITEM_REFUNDED = 8;
    static final String[] ITEM_TITLES = {"", "Waiting for the shop", "Sent", "Delivered", "Cancel requested", "Cancelled",
        "Problem reported", "Delay requested", "Refunded"};
    /** Bank-information OTPs sent in the run: user id -> code. */
    static final Map<Long, String> bankOtps = new ConcurrentHashMap<>();

    static void register() {
        // basket (order host)
        StandIn.on("order", "GET", "/basket/summary", r -> r.bearer() == null ? guestSummary() : signedIn(r, u -> summary(u)));
        StandIn.on("order", "POST", "/basket/item", r -> signedIn(r, u -> addItem(r, u)));
        StandIn.on("order", "POST", "/basket/items", r -> signedIn(r, u -> addItems(r, u)));
        StandIn.on("order", "DELETE", "/basket/item/{id}", r -> signedIn(r, u -> removeItem(r, u)));
        StandIn.on("order", "GET", "/basket", r -> signedIn(r, u -> basket(u)));
        StandIn.on("order", "POST", "/basket/address", r -> signedIn(r, u -> changeSummaryCity(r, u)));
        StandIn.on("order", "PUT", "/basket/address", r -> signedIn(r, u -> setBasketAddress(r, u)));
        StandIn.on("order", "POST", "/basket/coupon", r -> signedIn(r, u -> coupon(r, u)));
        StandIn.on("order", "DELETE", "/basket/coupon", r -> signedIn(r, u -> { settings(u).remove("coupon"); return basket(u); }));
        StandIn.on("order", "POST", "/basket/credit", r -> signedIn(r, u -> {
            settings(u).addProperty("use_credit", "true".equals(r.field("is_set_credit"))); return basket(u); }));
        StandIn.on("order", "POST", "/basket/delivery-method", r -> signedIn(r, u -> {
            settings(u).addProperty("delivery_method", r.field("delivery_method")); return basket(u); }));
        StandIn.on("order", "GET", "/basket/shipping-methods/identical", r -> signedIn(r, u -> shippingMethods(u)));
        StandIn.on("order", "GET", "/v2/basket/product/{id}/status", r -> productStatus(r));
        StandIn.on("order", "GET", "/second-basket", r -> signedIn(r, u -> nextCart(r, u)));
        StandIn.on("order", "POST", "/second-basket/item/{id}", r -> signedIn(r, u -> nextCartAdd(r, u)));
        StandIn.on("order", "DELETE", "/second-basket/item/{id}", r -> signedIn(r, u -> nextCartRemove(r, u)));
        // addresses
        StandIn.on("order", "GET", "/address", r -> signedIn(r, u -> addresses(u)));
        StandIn.on("order", "POST", "/address", r -> signedIn(r, u -> saveAddress(r, u, null)));
        StandIn.on("order", "PUT", "/address/{id}", r -> signedIn(r, u -> saveAddress(r, u, r.param("id"))));
        StandIn.on("order", "DELETE", "/address/{id}", r -> signedIn(r, u -> deleteAddress(r, u)));
        // invoices and payment
        StandIn.on("order", "GET", "/invoice/payable", r -> signedIn(r, u -> payableInvoices(u)));
        StandIn.on("order", "GET", "/invoice/unpaid", r -> signedIn(r, u -> unpaidInvoices(u)));
        StandIn.on("order", "GET", "/invoice/{id}", r -> signedIn(r, u -> invoiceDetail(r, u)));
        StandIn.on("order", "DELETE", "/invoice/{id}", r -> signedIn(r, u -> deleteInvoice(r, u)));
        StandIn.on("order", "POST", "/invoice/{id}/payment", r -> signedIn(r, u -> payment(r, u)));
        StandIn.on("pay", "GET", "/gateway/{id}", Basket::gatewayPage);
        StandIn.on("pay", "POST", "/gateway/{id}", Basket::gatewayPay);
        StandIn.on("order", "GET", "/tp/product/{id}", r -> tpProduct(r));
        StandIn.on("order", "POST", "/tp/basket", r -> signedIn(r, u -> tpBuy(r, u)));
        StandIn.on("order", "GET", "/tp/basket", r -> signedIn(r, u -> tpLatest(u)));
        StandIn.on("order", "GET", "/v2/factors/{id}", r -> signedIn(r, u -> factor(r, u)));
        // orders (order-processing host)
        StandIn.on("order-processing", "GET", "/v1/user/orders", r -> signedIn(r, u -> userOrders(r, u)));
        StandIn.on("order-processing", "GET", "/v1/user/orders/count", r -> signedIn(r, u -> count(orders(u, o -> "inprogress".equals(o.get("status").getAsString())).size())));
        StandIn.on("order-processing", "GET", "/v1/user/orders/open-problem/count", r -> signedIn(r, u -> count(problemItems(u, false).size())));
        StandIn.on("order-processing", "GET", "/v1/user/orders/posted/processing", r -> signedIn(r, u -> postedOrders(r, u)));
        StandIn.on("order-processing", "GET", "/v1/user/orders/parcel/posted", r -> signedIn(r, u -> buyerOrders(r, u)));
        StandIn.on("order-processing", "GET", "/v1/user/orders/{hash}", r -> signedIn(r, u -> orderDetail(r, u)));
        StandIn.on("order-processing", "GET", "/v1/user/order-purchased/{id}", r -> signedIn(r, u -> purchased(r, u)));
        StandIn.on("order-processing", "GET", "/v1/user/items/problem", r -> signedIn(r, u -> problems(r, u)));
        StandIn.on("order-processing", "GET", "/v1/{operator}/can-cancel", r -> signedIn(r, u -> result(!orders(u, o -> "inprogress".equals(o.get("status").getAsString())).isEmpty())));
        StandIn.on("order-processing", "POST", "/v1/user/set-cancel-request", r -> signedIn(r, u -> setItemStatus(r, u, ITEM_CANCEL_REQUESTED)));
        StandIn.on("order-processing", "POST", "/v1/user/set-cancel", r -> signedIn(r, u -> setItemStatus(r, u, ITEM_CANCELLED)));
        StandIn.on("order-processing", "POST", "/v1/user/remove-cancel-request", r -> signedIn(r, u -> setItemStatus(r, u, ITEM_WAITING)));
        StandIn.on("order-processing", "POST", "/v1/user/determine-refund-suggestion", r -> signedIn(r, u -> refund(r, u)));
        StandIn.on("order-processing", "POST", "/v1/user/determine-overdue-agreement", r -> signedIn(r, u -> overdue(r, u)));
        StandIn.on("order-processing", "POST", "/v1/user/set-satisfied", r -> signedIn(r, u -> satisfied(r, u)));
        StandIn.on("order-processing", "POST", "/v1/user/set-feedback", r -> signedIn(r, u -> feedback(r, u)));
        StandIn.on("order-processing", "POST", "/v1/user/order/parcel/set-feedback", r -> signedIn(r, u -> parcelProblem(r, u)));
        StandIn.on("order-processing", "GET", "/v1/vendor/orders/count-by-status", r -> signedIn(r, u -> count(vendorOrders(u, null, null).size())));
        StandIn.on("order-processing", "GET", "/v1/vendor/customer/{customer}/orders", r -> signedIn(r, u -> sellerOrders(r, u)));
        StandIn.on("order-processing", "GET", "/v2/vendors/{vendor}/orders", r -> signedIn(r, u -> vendorOrdersPage(r, u)));
        StandIn.on("order-processing", "GET", "/v3/orders-calculate-stats", r -> signedIn(r, u -> notShippedCount(r)));
        StandIn.on("order-processing", "GET", "/v1/{operator}/agreements", r -> signedIn(r, u -> agreements(r, u)));
        StandIn.on("order-processing", "POST", "/v1/{operator}/agreements/{id}/determine-agreement", r -> signedIn(r, u -> determineAgreement(r, u)));
        StandIn.on("order-processing", "PUT", "/v1/vendor/orders/{id}/new-agreement", r -> signedIn(r, u -> newAgreement(r, u)));
        StandIn.on("logistic", "GET", "/v1/tracking/last-status", r -> signedIn(r, u -> tracking(r, u)));
        StandIn.on("review", "GET", "/api_v1.0/item/unreview", r -> signedIn(r, u -> unreviewed(r)));
        // wallet
        StandIn.on("wallet", "GET", "/public/balance", r -> signedIn(r, u -> balance(u)));
        StandIn.on("wallet", "GET", "/public/history", r -> signedIn(r, u -> history(r, u)));
        StandIn.on("accounting", "POST", "/financial/v1/client/credit-settlement", r -> signedIn(r, u -> cashOut(r, u)));
        StandIn.on("identity-information", "POST", "/public/bank-information/otp-get-info", r -> signedIn(r, u -> bankOtp(r, u)));
        StandIn.on("identity-information", "POST", "/public/bank-information/save", r -> signedIn(r, u -> bankSave(r, u)));
        StandIn.on("core", "PATCH", "/api_v1.0/user/bank_info", r -> signedIn(r, u -> bankPatch(r, u)));
        // the web pages of the cart, orders and wallet (BaseHosts.webViewHost, the wallet host), before Catalog.java's /{identifier}
        web(Catalog.WEB, "/cart", (r, u) -> cartPage(u));
        web(Catalog.WEB, "/cart/payment/result", (r, u) -> paymentResultPage(r, u));
        web(Catalog.WEB, "/account", (r, u) -> Catalog.html("My account", "<ul><li><a href=\"/account/orders\">Orders</a></li><li><a href=\"/account/addresses\">Addresses</a></li><li><a href=\"/account/wishlists\">Wishlists</a></li>"
            + "<li><a href=\"https://wallet.marketapp.example/\">Wallet: " + money(num(balance(u), "total")) + "</a></li></ul>"));
        web(Catalog.WEB, "/account/orders", (r, u) -> ordersPage(u));
        web(Catalog.WEB, "/account/orders/{id}", (r, u) -> orderPage(findOrder(u, r.param("id"))));
        web(Catalog.WEB, "/account/addresses", (r, u) -> addressesPage(u));
        web(Catalog.WEB, "/account/wishlists", (r, u) -> wishlistsPage(u));
        web(Catalog.WEB, "/account/chats/factor/user/{customer}", (r, u) -> newFactorPage(r, u, null));
        web(Catalog.WEB, "POST", "/account/chats/factor/user/{customer}", (r, u) -> createFactor(r, u));
        web(Catalog.WEB, "/account/chats/factor/{id}", (r, u) -> factorPage(r, u, false));
        web(Catalog.WEB, "/account/chats/factor/{id}/payment", (r, u) -> factorPage(r, u, true));
        web("wallet.marketapp.example wallet.market.example", "/", (r, u) -> walletPage(u));
    }

    interface UserHandler { Object handle(JsonObject user) throws Exception; }

    static Object signedIn(StandIn.Req r, UserHandler h) throws Exception {
        JsonObject u = r.user();
        if (u == null) return StandIn.Res.error(401, "Unauthenticated.");
        synchronized (Basket.class) { return h.handle(u); }
    }

    /** A web page for the signed-in user: the WebView sends the access token as X-App-Auth. */
    static void web(String hosts, String pattern, WebPage h) { web(hosts, "GET", pattern, h); }

    static void web(String hosts, String method, String pattern, WebPage h) {
        StandIn.ROUTES.add(0, new StandIn.Route(new java.util.HashSet<>(java.util.Arrays.asList(hosts.split(" "))), method, pattern, r -> {
            JsonObject u = r.header("x-app-auth") != null ? Store.userByToken(r.header("x-app-auth")) : r.user();
            if (u == null) return Catalog.html("Sign in", "<p>Sign in to see this page.</p>");
            synchronized (Basket.class) { Object page = h.handle(r, u); return page != null ? page : Catalog.html("Not found", "<p>This page was not found.</p>"); }
        }));
    }

    interface WebPage { Object handle(StandIn.Req r, JsonObject u) throws Exception; }

    static String money(long n) { return String.format("%,d", n); }

    static Object cartPage(JsonObject u) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonObject l : lines(u)) {
            JsonObject p = product(num(l, "product_id"));
            if (p == null) continue;
            JsonObject v = variation(p, num(l, "variation_id"));
            b.append("<li>").append(Catalog.esc(str(p, "title"))).append(v != null ? " (" + Catalog.esc(str(v, "title")) + ")" : "").append(" x ").append(num(l, "quantity"))
                .append(": ").append(money(unitPrice(p, v) * num(l, "quantity"))).append("</li>");
        }
        b.append("</ul><p>").append(itemCount(u)).append(" items, ").append(money(itemsPrice(u))).append("</p>");
        JsonObject a = chosenAddress(u);
        b.append("<p>Send to: ").append(a != null ? Catalog.esc(str(a, "address")) : "<a href=\"/account/addresses\">choose an address</a>").append("</p>");
        for (JsonObject o : orders(u, o -> "not_paid".equals(str(o, "status"))))
            b.append("<p>Unpaid invoice ").append(num(o, "invoice_id")).append(": ").append(money(num(o, "amount"))).append(" <a href=\"https://pay.shop.example/gateway/").append(num(o, "invoice_id")).append("\">Pay</a></p>");
        return Catalog.html("Cart", b.toString());
    }

    static Object paymentResultPage(StandIn.Req r, JsonObject u) {
        JsonObject o = null;
        for (JsonObject x : orders(u, x -> true)) if (String.valueOf(num(x, "invoice_id")).equals(r.query.get("invoiceId"))) o = x;
        if (o == null) return null;
        boolean paid = !"not_paid".equals(str(o, "status"));
        return Catalog.html(paid ? "Payment done" : "Not paid", "<p>Invoice " + num(o, "invoice_id") + ", order " + Catalog.esc(str(o, "hash_id")) + ": " + money(num(o, "amount")) + "</p>"
            + "<p><a href=\"/account/orders/" + id(o) + "\">" + (paid ? "See the order" : "The invoice is still unpaid") + "</a></p>");
    }

    static Object ordersPage(JsonObject u) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonObject o : orders(u, o -> true))
            b.append("<li><a href=\"/account/orders/").append(id(o)).append("\">").append(Catalog.esc(str(o, "hash_id"))).append("</a> ").append(Catalog.esc(str(o, "status")))
                .append(", ").append(money(num(o, "amount"))).append("</li>");
        return Catalog.html("Orders", b.append("</ul>").toString());
    }

    static Object orderPage(JsonObject o) {
        if (o == null) return null;
        StringBuilder b = new StringBuilder("<p>" + Catalog.esc(str(o, "status")) + ", " + money(num(o, "amount")) + "</p>");
        for (JsonElement pe : o.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject();
            b.append("<h3>Parcel ").append(id(parcel)).append(parcel.has("tracking_code") ? ", tracking " + Catalog.esc(str(parcel, "tracking_code")) : "")
                .append(parcel.has("delivered_at") ? ", delivered" : parcel.has("sent_at") ? ", on the way" : "").append("</h3><ul>");
            for (JsonElement ie : parcel.getAsJsonArray("items"))
                b.append("<li>").append(Catalog.esc(str(ie.getAsJsonObject(), "title"))).append(" x ").append(num(ie.getAsJsonObject(), "quantity")).append("</li>");
            b.append("</ul>");
        }
        return Catalog.html("Order " + str(o, "hash_id"), b.toString());
    }

    static Object addressesPage(JsonObject u) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonObject a : mine(ADDRESSES, u)) b.append("<li>").append(Catalog.esc(str(a, "name"))).append(": ").append(Catalog.esc(str(a, "address"))).append("</li>");
        return Catalog.html("Addresses", b.append("</ul>").toString());
    }

    /** The user's wishlists (Catalog.java's lists, as the run left them), each with its products in the page. */
    static Object wishlistsPage(JsonObject u) {
        StringBuilder b = new StringBuilder();
        for (JsonObject w : Catalog.mine(u)) {
            b.append("<h2>").append(Catalog.esc(str(w, "title"))).append(Catalog.bool(w, "is_public") ? "" : " (private)").append("</h2><ul>");
            for (JsonElement id : w.getAsJsonArray("product_ids")) {
                JsonObject p = product(id.getAsLong());
                if (p != null) b.append("<li>").append(Catalog.esc(str(p, "title"))).append(": ").append(money(unitPrice(p, null))).append("</li>");
            }
            b.append("</ul>");
        }
        return Catalog.html("Wishlists", b.length() == 0 ? "<p>No lists yet.</p>" : b.toString());
    }

    static Object factorPage(StandIn.Req r, JsonObject u, boolean pay) {
        JsonObject f = Store.find(FACTORS, "id", longOf(r.param("id"), -1));
        if (f == null || (num(f, "customer_id") != id(u) && num(f, "creator_id") != id(u))) return null;
        JsonObject o = invoiceAnyUser(num(f, "invoice_id"));
        if (o == null) return null;
        boolean unpaid = "not_paid".equals(str(o, "status"));
        return Catalog.html("Invoice " + num(f, "invoice_id"), "<p>" + Catalog.esc(str(f, "hint")) + "</p><p>" + money(num(o, "amount")) + ", " + (unpaid ? "waiting for payment" : Catalog.esc(str(o, "status"))) + "</p>"
            + (pay && unpaid && num(f, "customer_id") == id(u) ? "<p><a href=\"https://pay.shop.example/gateway/" + num(f, "invoice_id") + "\">Pay</a></p>" : ""));
    }

    /** The shop's invoice form for a customer in chat: one of its products, a quantity and a note. */
    static Object newFactorPage(StandIn.Req r, JsonObject u, String error) {
        JsonObject v = null;
        for (JsonElement e : Store.list("vendors")) if (num(e.getAsJsonObject(), "owner_id") == id(u)) v = e.getAsJsonObject();
        if (v == null) return Catalog.html("Invoice", "<p>Only a shop can send an invoice.</p>");
        StringBuilder b = new StringBuilder(error == null ? "" : "<p class=\"error\">" + Catalog.esc(error) + "</p>");
        b.append("<form method=\"post\"><select name=\"product_id\"><option value=\"\">Product</option>");
        for (JsonElement e : Store.list("products")) if (num(e.getAsJsonObject(), "vendor_id") == id(v))
            b.append("<option value=\"").append(id(e.getAsJsonObject())).append("\">").append(Catalog.esc(str(e.getAsJsonObject(), "title"))).append("</option>");
        b.append("</select><input name=\"quantity\" value=\"1\"><input name=\"hint\"><button type=\"submit\">Send invoice</button></form>");
        return Catalog.html("New invoice", b.toString());
    }

    static Object createFactor(StandIn.Req r, JsonObject u) {
        JsonObject customer = Store.find("users", "id", longOf(r.param("customer"), -1));
        JsonObject p = product(longOf(r.field("product_id"), -1));
        long q = longOf(r.field("quantity"), 0);
        if (customer == null) return null;
        if (p == null || vendor(num(p, "vendor_id")) == null || num(vendor(num(p, "vendor_id")), "owner_id") != id(u)) return newFactorPage(r, u, "Choose a product.");
        JsonObject v = variation(p, longOf(r.field("variation_id"), 0));
        if (q < 1 || q > (v != null ? num(v, "stock") : num(p, "stock"))) return newFactorPage(r, u, "Enter a quantity that is in stock.");
        JsonObject order = oneItemOrder(customer, p, v, q, unitPrice(p, v), 0, chosenAddress(customer));
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.nextId());
        f.addProperty("customer_id", id(customer));
        f.addProperty("creator_id", id(u));
        f.addProperty("vendor_id", num(p, "vendor_id"));
        f.addProperty("invoice_id", num(order, "invoice_id"));
        f.addProperty("hint", r.field("hint") == null ? "" : r.field("hint"));
        Store.list(FACTORS).add(f);
        StandIn.Res res = new StandIn.Res(302, "text/plain", new byte[0]);
        res.headers.put("Location", "https://" + Catalog.WEB + "/account/chats/factor/" + id(f) + (r.query.containsKey("chatId") ? "?chatId=" + r.query.get("chatId") : ""));
        return res;
    }

    /** An unpaid order of one item (a parcel of its vendor), kept with the orders: a chat invoice or a group buy. */
    static JsonObject oneItemOrder(JsonObject user, JsonObject p, JsonObject v, long q, long price, long ship, JsonObject address) {
        JsonObject order = new JsonObject(), parcel = new JsonObject(), item = new JsonObject();
        long orderId = Store.nextId();
        order.addProperty("id", orderId);
        order.addProperty("hash_id", "o" + orderId);
        order.addProperty("invoice_id", Store.nextId());
        order.addProperty("user_id", id(user));
        order.addProperty("status", "not_paid");
        order.addProperty("created_at", Store.now());
        order.addProperty("amount", price * q + ship);
        order.addProperty("credit_amount", 0);
        order.addProperty("delivery_cost", ship);
        if (address != null) order.add("address", addressJson(address));
        parcel.addProperty("id", Store.nextId());
        parcel.addProperty("vendor_id", num(p, "vendor_id"));
        parcel.addProperty("shipping_cost", ship);
        item.addProperty("id", Store.nextId());
        item.addProperty("product_id", id(p));
        if (v != null) item.addProperty("variation_id", id(v));
        item.addProperty("title", str(p, "title"));
        item.addProperty("quantity", q);
        item.addProperty("price", price);
        item.addProperty("primary_price", num(p, "price"));
        item.addProperty("status", ITEM_WAITING);
        JsonArray items = new JsonArray(), parcels = new JsonArray();
        items.add(item);
        parcel.add("items", items);
        parcels.add(parcel);
        order.add("parcels", parcels);
        Store.list(ORDERS).add(order);
        return order;
    }

    static Object walletPage(JsonObject u) {
        JsonObject bal = balance(u);
        StringBuilder b = new StringBuilder("<p>Cash " + money(num(bal, "cash")) + ", gift " + money(num(bal, "non_cash")) + "</p><ul>");
        for (JsonElement e : wallet(u).getAsJsonArray("history"))
            b.append("<li>").append(Catalog.esc(str(e.getAsJsonObject(), "description"))).append(": ").append(money(num(e.getAsJsonObject(), "amount"))).append("</li>");
        return Catalog.html("Wallet", b.append("</ul>").toString());
    }

    // ---- small helpers ----

    static long id(JsonObject o) { return o.get("id").getAsLong(); }
    static long num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static long longOf(String s, long fallback) { try { return s == null ? fallback : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return fallback; } }
    static int page(StandIn.Req r, String k, int fallback) { return (int) longOf(r.field(k), fallback); }

    static List<JsonObject> mine(String key, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list(key)) if (num(e.getAsJsonObject(), "user_id") == id(user)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject count(int n) { JsonObject o = new JsonObject(); o.addProperty("count", n); return o; }
    static JsonObject result(boolean b) { JsonObject o = new JsonObject(); o.addProperty("result", b); return o; }

    static JsonObject product(long id) { return Store.find("products", "id", id); }
    static JsonObject vendor(long id) { return Store.find("vendors", "id", id); }

    static JsonObject variation(JsonObject product, long variationId) {
        if (product == null || variationId == 0 || !product.has("variations")) return null;
        for (JsonElement v : product.getAsJsonArray("variations")) if (id(v.getAsJsonObject()) == variationId) return v.getAsJsonObject();
        return null;
    }

    /** The price paid for one unit: the variation's, else the discounted, else the list price. */
    static long unitPrice(JsonObject product, JsonObject variation) {
        if (variation != null) return num(variation, "price");
        return product.has("discount_price") && !product.get("discount_price").isJsonNull() ? num(product, "discount_price") : num(product, "price");
    }

    static long stock(JsonObject product, JsonObject variation) { return variation != null ? num(variation, "stock") : num(product, "stock"); }

    static JsonObject resized(String url) {
        JsonObject r = new JsonObject();
        for (String size : new String[]{"xs", "sm", "md", "lg"}) r.addProperty(size, url);
        return r;
    }

    static JsonObject photo(String url, long id) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("original", url);
        p.add("resized", resized(url));
        return p;
    }

    static String firstPhoto(JsonObject product) {
        JsonArray photos = product.has("photos") ? product.getAsJsonArray("photos") : new JsonArray();
        return photos.size() == 0 ? "https://img.shop.example/products/" + id(product) + ".jpg" : photos.get(0).getAsString();
    }

    static JsonArray photos(JsonObject product) {
        JsonArray out = new JsonArray();
        JsonArray photos = product.has("photos") ? product.getAsJsonArray("photos") : new JsonArray();
        for (int i = 0; i < photos.size(); i++) out.add(photo(photos.get(i).getAsString(), id(product) * 10 + i));
        return out;
    }

    /** A city with its province, as Auth's profile gives it. */
    static JsonObject city(long cityId) { return Auth.city((int) cityId); }

    static long provinceOf(long cityId) {
        JsonObject c = city(cityId);
        return c == null ? 0 : id(c.getAsJsonObject("parent"));
    }

    static JsonObject owner(JsonObject vendor) {
        JsonObject u = Store.find("users", "id", num(vendor, "owner_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(vendor, "owner_id"));
        if (u != null) {
            o.addProperty("hash_id", str(u, "hash_id"));
            o.addProperty("name", str(u, "name"));
            o.addProperty("username", str(u, "username"));
            if (str(u, "avatar") != null) o.add("avatar", photo(str(u, "avatar"), num(u, "id")));
            if (u.has("city")) o.add("city", city(num(u, "city")));
        }
        return o;
    }

    static JsonObject vendorJson(JsonObject vendor) {
        JsonObject v = new JsonObject();
        v.addProperty("id", id(vendor));
        v.addProperty("identifier", str(vendor, "identifier"));
        v.addProperty("title", str(vendor, "title"));
        v.add("owner", owner(vendor));
        if (str(vendor, "logo") != null) v.add("logo", photo(str(vendor, "logo"), id(vendor)));
        v.add("city", city(num(vendor, "city")));
        return v;
    }

    // ---- basket ----

    static List<JsonObject> lines(JsonObject user) { return mine(LINES, user); }

    static JsonObject settings(JsonObject user) {
        JsonObject s = Store.find(SETTINGS, "user_id", id(user));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("user_id", id(user));
            s.addProperty("basket_id", Store.nextId());
            Store.list(SETTINGS).add(s);
        }
        return s;
    }

    static int itemCount(JsonObject user) {
        int n = 0;
        for (JsonObject l : lines(user)) n += (int) num(l, "quantity");
        return n;
    }

    static long itemsPrice(JsonObject user) {
        long sum = 0;
        for (JsonObject l : lines(user)) {
            JsonObject p = product(num(l, "product_id"));
            if (p != null) sum += unitPrice(p, variation(p, num(l, "variation_id"))) * num(l, "quantity");
        }
        return sum;
    }

    static JsonObject summary(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(settings(user), "basket_id"));
        o.addProperty("item_count", itemCount(user));
        o.addProperty("total_items_price", itemsPrice(user));
        JsonObject address = chosenAddress(user);
        long cityId = address != null ? num(address, "city_id") : num(settings(user), "city_id") != 0 ? num(settings(user), "city_id") : num(user, "city");
        if (cityId != 0) o.add("city", city(cityId));
        return o;
    }

    /** A guest (no token at all) has an empty basket: the tab badge asks before sign-in too. */
    static JsonObject guestSummary() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("item_count", 0);
        o.addProperty("total_items_price", 0);
        return o;
    }

    /** Adds quantity (a signed change: the basket screen sends the difference) of a product or variation. */
    static Object changeLine(JsonObject user, long productId, Long variationId, long quantity) {
        JsonObject p = product(productId);
        if (p == null) return StandIn.Res.error(404, "The product was not found.", "product_id");
        JsonArray variations = p.has("variations") ? p.getAsJsonArray("variations") : new JsonArray();
        JsonObject v = variationId == null ? null : variation(p, variationId);
        if (variations.size() > 0 && v == null) return StandIn.Res.error(422, "Choose a variation of this product.", "variation_id");
        if (variations.size() == 0 && variationId != null) return StandIn.Res.error(422, "This product has no such variation.", "variation_id");
        if (quantity == 0) return StandIn.Res.error(422, "The quantity must not be zero.", "quantity");
        JsonObject line = null;
        for (JsonObject l : lines(user))
            if (num(l, "product_id") == productId && num(l, "variation_id") == (v == null ? 0 : id(v))) line = l;
        long now = line == null ? quantity : num(line, "quantity") + quantity;
        if (now > stock(p, v)) return StandIn.Res.error(422, stock(p, v) == 0 ? "This product is out of stock." : "Only " + stock(p, v) + " of this product are in stock.", "quantity");
        if (line == null && now > 0) {
            line = new JsonObject();
            line.addProperty("id", Store.nextId());
            line.addProperty("user_id", id(user));
            line.addProperty("product_id", productId);
            if (v != null) line.addProperty("variation_id", id(v));
            Store.list(LINES).add(line);
        }
        if (line == null) return StandIn.Res.error(422, "This product is not in your basket.", "product_id");
        if (now <= 0) Store.list(LINES).remove(line);
        else line.addProperty("quantity", now);
        return line;
    }

    static Object addItem(StandIn.Req r, JsonObject user) {
        Long variationId = r.field("variation_id") == null ? null : longOf(r.field("variation_id"), 0);
        Object line = changeLine(user, longOf(r.field("product_id"), 0), variationId, longOf(r.field("quantity"), 1));
        if (line instanceof StandIn.Res) return line;
        if (!"false".equals(r.query.get("light"))) return lightAnswer(user, (JsonObject) line);
        return basket(user);
    }

    static JsonObject lightAnswer(JsonObject user, JsonObject line) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(settings(user), "basket_id"));
        o.addProperty("item_count", itemCount(user));
        o.addProperty("total_items_price", itemsPrice(user));
        JsonObject last = new JsonObject();
        last.addProperty("id", id(line));
        o.add("last_item", last);
        return o;
    }

    static Object addItems(StandIn.Req r, JsonObject user) {
        JsonArray items = r.json().has("items") ? r.json().getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            Long variationId = i.has("variation_id") && !i.get("variation_id").isJsonNull() ? i.get("variation_id").getAsLong() : null;
            Object line = changeLine(user, num(i, "product_id"), variationId, Math.max(1, num(i, "quantity")));
            if (line instanceof StandIn.Res) return line;
        }
        return summary(user);
    }

    static Object removeItem(StandIn.Req r, JsonObject user) {
        long lineId = longOf(r.param("id"), -1);
        JsonObject line = null;
        for (JsonObject l : lines(user)) if (id(l) == lineId || num(l, "product_id") == lineId) line = l;
        if (line == null) return StandIn.Res.error(404, "This item is not in your basket.");
        Store.list(LINES).remove(line);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(settings(user), "basket_id"));
        o.addProperty("item_count", itemCount(user));
        o.addProperty("total_items_price", itemsPrice(user));
        return "false".equals(r.query.get("light")) ? basket(user) : o;
    }

    static Object changeSummaryCity(StandIn.Req r, JsonObject user) {
        long cityId = longOf(r.field("city_id"), 0);
        if (city(cityId) == null) return StandIn.Res.error(422, "Choose a city.", "city_id");
        settings(user).addProperty("city_id", cityId);
        settings(user).remove("address_id");
        return summary(user);
    }

    static Object setBasketAddress(StandIn.Req r, JsonObject user) {
        JsonObject a = address(user, longOf(r.field("address_id"), -1));
        if (a == null) return StandIn.Res.error(422, "Choose one of your addresses.", "address_id");
        settings(user).addProperty("address_id", id(a));
        return basket(user);
    }

    static Object coupon(StandIn.Req r, JsonObject user) {
        String code = r.field("coupon_code");
        if (code == null || code.trim().isEmpty()) return StandIn.Res.error(422, "Enter a coupon code.", "coupon_code");
        JsonObject c = Store.find("basket_coupons", "code", code.trim().toUpperCase());
        if (c == null) return StandIn.Res.error(422, "This coupon code is not valid.", "coupon_code");
        if (itemsPrice(user) < num(c, "min_amount")) return StandIn.Res.error(422, "This coupon needs a basket of at least " + num(c, "min_amount") + ".", "coupon_code");
        settings(user).addProperty("coupon", str(c, "code"));
        return basket(user);
    }

    static JsonObject chosenAddress(JsonObject user) {
        long chosen = num(settings(user), "address_id");
        if (chosen != 0 && address(user, chosen) != null) return address(user, chosen);
        for (JsonObject a : mine(ADDRESSES, user)) if (a.has("is_default") && a.get("is_default").getAsBoolean()) return a;
        List<JsonObject> all = mine(ADDRESSES, user);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Shipping of one vendor's parcel to a city: within the city, the province or the country, plus 5,000 an extra unit. */
    static long shippingCost(JsonObject vendor, long cityId, long units) {
        long base = cityId == 0 ? 50000 : num(vendor, "city") == cityId ? 25000 : provinceOf(num(vendor, "city")) == provinceOf(cityId) ? 35000 : 50000;
        return base + Math.max(0, units - 1) * 5000;
    }

    static int deliveryDays(JsonObject vendor, long cityId) {
        return num(vendor, "city") == cityId ? 1 : provinceOf(num(vendor, "city")) == provinceOf(cityId) ? 2 : 4;
    }

    static long couponDiscount(JsonObject user, long products) {
        JsonObject c = settings(user).has("coupon") ? Store.find("basket_coupons", "code", str(settings(user), "coupon")) : null;
        return c == null ? 0 : Math.min(products, products * num(c, "percent") / 100);
    }

    static long cash(JsonObject user) { return num(wallet(user), "cash") + num(wallet(user), "non_cash"); }

    /** The whole basket as the cart screens read it (GetNewBasketModel): vendors with their lines, costs, address. */
    static JsonObject basket(JsonObject user) {
        JsonObject address = chosenAddress(user);
        long cityId = address != null ? num(address, "city_id") : num(settings(user), "city_id") != 0 ? num(settings(user), "city_id") : num(user, "city");
        JsonArray vendors = new JsonArray(), origins = new JsonArray(), errors = new JsonArray();
        long productsBase = 0, productsGrand = 0, delivery = 0;
        for (JsonElement ve : Store.list("vendors")) {
            JsonObject vendor = ve.getAsJsonObject();
            JsonArray items = new JsonArray();
            long units = 0, amount = 0;
            for (JsonObject l : lines(user)) {
                JsonObject p = product(num(l, "product_id"));
                if (p == null || num(p, "vendor_id") != id(vendor)) continue;
                JsonObject v = variation(p, num(l, "variation_id"));
                long q = num(l, "quantity"), unit = unitPrice(p, v), primary = v != null ? num(p, "price") : num(p, "price");
                units += q;
                amount += unit * q;
                productsBase += primary * q;
                JsonObject i = new JsonObject();
                i.addProperty("id", id(l));
                i.addProperty("title", str(p, "title"));
                i.addProperty("quantity", q);
                i.addProperty("price", unit);
                i.addProperty("primary_price", primary);
                i.addProperty("payable_amount", unit * q);
                i.addProperty("total_discount", (primary - unit) * q);
                i.addProperty("vendor_product_discount", (primary - unit) * q);
                i.addProperty("parcel_id", id(vendor));
                i.add("product", basketProduct(p));
                if (v != null) i.add("variation", v.deepCopy());
                JsonArray lineErrors = new JsonArray();
                if (q > stock(p, v)) {
                    JsonObject err = new JsonObject();
                    err.addProperty("code", "out_of_stock");
                    err.addProperty("level", "error");
                    err.addProperty("payload", String.valueOf(stock(p, v)));
                    err.addProperty("product_id", id(p));
                    err.addProperty("message", "Only " + stock(p, v) + " of " + str(p, "title") + " are in stock.");
                    lineErrors.add(err);
                    errors.add(err);
                }
                i.add("errors", lineErrors);
                items.add(i);
            }
            if (items.size() == 0) continue;
            long ship = shippingCost(vendor, cityId, units);
            productsGrand += amount;
            delivery += ship;
            for (JsonElement i : items) i.getAsJsonObject().addProperty("delivery_cost", ship);
            JsonObject v = vendorJson(vendor);
            v.add("items", items);
            v.addProperty("total_product_amount", amount);
            v.addProperty("delivery_days", deliveryDays(vendor, cityId));
            v.addProperty("preparation_days", 1);
            v.addProperty("free_shipping_type", "none");
            JsonArray parcelIds = new JsonArray();
            parcelIds.add(id(vendor));
            v.add("parcel_identifiers", parcelIds);
            v.add("origin_identifiers", parcelIds);
            vendors.add(v);
            JsonObject origin = new JsonObject();
            origin.addProperty("id", id(vendor));
            origin.addProperty("title", str(vendor, "title"));
            origin.addProperty("type", "vendor");
            origin.addProperty("is_warehouse", false);
            origin.add("city", city(num(vendor, "city")));
            JsonArray vendorIds = new JsonArray();
            vendorIds.add(id(vendor));
            origin.add("vendor_identifiers", vendorIds);
            JsonObject costs = new JsonObject();
            costs.addProperty("base", ship);
            costs.addProperty("discount", 0);
            costs.addProperty("grand", ship);
            origin.add("delivery_costs", costs);
            JsonObject parcel = new JsonObject();
            parcel.addProperty("id", id(vendor));
            parcel.addProperty("delivery_days", deliveryDays(vendor, cityId));
            parcel.addProperty("preparation_days", 1);
            JsonObject method = new JsonObject();
            method.addProperty("id", 1);
            method.addProperty("delivery_time", deliveryDays(vendor, cityId));
            JsonObject m = new JsonObject();
            m.addProperty("id", 1);
            m.addProperty("title", "Post");
            m.addProperty("parent", "post");
            method.add("method", m);
            parcel.add("shipping_method", method);
            origin.add("parcel", parcel);
            origins.add(origin);
        }
        long discount = couponDiscount(user, productsGrand);
        boolean useCredit = settings(user).has("use_credit") && settings(user).get("use_credit").getAsBoolean();
        long payable = productsGrand - discount + delivery;
        long credit = useCredit ? Math.min(cash(user), payable) : 0;
        JsonObject costs = new JsonObject(), products = new JsonObject(), del = new JsonObject(), total = new JsonObject();
        products.addProperty("base", productsBase);
        products.addProperty("discount", productsBase - productsGrand + discount);
        products.addProperty("grand", productsGrand - discount);
        del.addProperty("base", delivery);
        del.addProperty("discount", 0);
        del.addProperty("grand", delivery);
        total.addProperty("base", productsBase + delivery);
        total.addProperty("discount", productsBase - productsGrand + discount);
        total.addProperty("credit", credit);
        total.addProperty("grand", payable - credit);
        costs.add("products", products);
        costs.add("delivery", del);
        costs.add("total", total);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(settings(user), "basket_id"));
        o.addProperty("item_count", itemCount(user));
        o.add("costs", costs);
        o.add("address", address == null ? JsonNull.INSTANCE : addressJson(address));
        if (settings(user).has("coupon")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 1);
            c.addProperty("coupon_code", str(settings(user), "coupon"));
            c.addProperty("title", str(settings(user), "coupon"));
            c.addProperty("product_discount", discount);
            c.addProperty("delivery_discount", 0);
            c.addProperty("total_discount", discount);
            o.add("coupon", c);
        }
        o.add("origins", origins);
        o.add("vendors", vendors);
        o.addProperty("show_recipient_mobile", true);
        o.addProperty("error_count", errors.size());
        o.add("errors", errors);
        return o;
    }

    static JsonObject basketProduct(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(p));
        o.addProperty("title", str(p, "title"));
        o.addProperty("price", unitPrice(p, null));
        o.addProperty("primary_price", num(p, "price"));
        o.addProperty("stock", num(p, "stock"));
        JsonObject cat = Store.find("categories", "id", num(p, "category_id"));
        if (cat != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id(cat));
            c.addProperty("title", str(cat, "title"));
            c.addProperty("parent_id", cat.get("parent_id").isJsonNull() ? null : cat.get("parent_id").getAsLong());
            o.add("category", c);
        }
        o.add("photos", photos(p));
        return o;
    }

    static JsonObject shippingMethods(JsonObject user) {
        JsonObject b = basket(user);
        JsonArray origins = b.getAsJsonArray("origins");
        long lo = Long.MAX_VALUE, hi = 0, dLo = Long.MAX_VALUE, dHi = 0;
        for (JsonElement e : origins) {
            long cost = num(e.getAsJsonObject().getAsJsonObject("delivery_costs"), "grand");
            long days = num(e.getAsJsonObject().getAsJsonObject("parcel"), "delivery_days");
            lo = Math.min(lo, cost); hi = Math.max(hi, cost); dLo = Math.min(dLo, days); dHi = Math.max(dHi, days);
        }
        JsonObject o = new JsonObject();
        o.addProperty("are_methods_identical", true);
        o.addProperty("are_methods_identical_in_cost", origins.size() == 0 || lo == hi);
        o.addProperty("are_methods_identical_in_max_delivery_days", origins.size() == 0 || dLo == dHi);
        return o;
    }

    static Object productStatus(StandIn.Req r) {
        JsonObject p = product(longOf(r.param("id"), -1));
        if (p == null) return StandIn.Res.error(404, "The product was not found.");
        JsonArray out = new JsonArray();
        JsonArray variations = p.has("variations") ? p.getAsJsonArray("variations") : new JsonArray();
        if (variations.size() == 0) out.add(status(p, null));
        for (JsonElement v : variations) out.add(status(p, v.getAsJsonObject()));
        return out;
    }

    static JsonObject status(JsonObject p, JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", id(p));
        if (v != null) o.addProperty("variation_id", id(v));
        o.addProperty("stock", stock(p, v));
        o.addProperty("price", unitPrice(p, v));
        o.addProperty("primary_price", num(p, "price"));
        o.addProperty("is_available", stock(p, v) > 0);
        return o;
    }

    // ---- next cart ----

    static JsonObject nextCart(StandIn.Req r, JsonObject user) {
        List<JsonObject> all = mine(NEXT, user);
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray products = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            JsonObject p = product(num(all.get(i), "product_id"));
            if (p != null) products.add(basketProduct(p));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", all.size());
        o.addProperty("result_count", products.size());
        o.add("products", products);
        return o;
    }

    static Object nextCartAdd(StandIn.Req r, JsonObject user) {
        long pid = longOf(r.param("id"), -1);
        if (product(pid) == null) return StandIn.Res.error(404, "The product was not found.");
        boolean there = false;
        for (JsonObject n : mine(NEXT, user)) there |= num(n, "product_id") == pid;
        if (!there) {
            JsonObject n = new JsonObject();
            n.addProperty("user_id", id(user));
            n.addProperty("product_id", pid);
            Store.list(NEXT).add(n);
        }
        JsonObject o = result(true);
        o.addProperty("count", mine(NEXT, user).size());
        return o;
    }

    static Object nextCartRemove(StandIn.Req r, JsonObject user) {
        long pid = longOf(r.param("id"), -1);
        boolean removed = false;
        for (JsonObject n : mine(NEXT, user)) if (num(n, "product_id") == pid) removed = Store.list(NEXT).remove(n);
        if (!removed) return StandIn.Res.error(404, "This product is not in your next cart.");
        JsonObject o = result(true);
        o.addProperty("count", mine(NEXT, user).size());
        return o;
    }

    // ---- addresses ----

    static JsonObject address(JsonObject user, long id) {
        for (JsonObject a : mine(ADDRESSES, user)) if (id(a) == id) return a;
        return null;
    }

    static JsonObject addressJson(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(a));
        for (String k : new String[]{"name", "mobile", "tel", "address", "postal_code"}) o.addProperty(k, str(a, k) == null ? "" : str(a, k));
        o.add("city", city(num(a, "city_id")));
        o.addProperty("is_default", a.has("is_default") && a.get("is_default").getAsBoolean());
        return o;
    }

    static JsonArray addresses(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject a : mine(ADDRESSES, user)) out.add(addressJson(a));
        return out;
    }

    static Object saveAddress(StandIn.Req r, JsonObject user, String idParam) {
        JsonObject a = idParam == null ? new JsonObject() : address(user, longOf(idParam, -1));
        if (a == null) return StandIn.Res.error(404, "This address was not found.");
        List<String> missing = new ArrayList<>();
        for (String k : new String[]{"name", "mobile", "address", "postal_code"}) if (r.field(k) == null || r.field(k).trim().isEmpty()) missing.add(k);
        if (!missing.isEmpty()) return StandIn.Res.error(422, "Fill in " + String.join(", ", missing).replace('_', ' ') + ".", missing.toArray(new String[0]));
        if (!r.field("mobile").trim().matches("09\\d{9}")) return StandIn.Res.error(422, "The mobile number is not valid.", "mobile");
        if (!r.field("postal_code").trim().matches("\\d{10}")) return StandIn.Res.error(422, "The postal code has ten digits.", "postal_code");
        long cityId = longOf(r.field("city_id"), 0);
        if (city(cityId) == null) return StandIn.Res.error(422, "Choose a city.", "city_id");
        for (String k : new String[]{"name", "mobile", "address", "postal_code"}) a.addProperty(k, r.field(k).trim());
        a.addProperty("tel", r.field("tel") == null ? "" : r.field("tel").trim());
        a.addProperty("city_id", cityId);
        if (idParam == null) {
            a.addProperty("id", Store.nextId());
            a.addProperty("user_id", id(user));
            a.addProperty("is_default", mine(ADDRESSES, user).isEmpty());
            Store.list(ADDRESSES).add(a);
        }
        return addressJson(a);
    }

    static Object deleteAddress(StandIn.Req r, JsonObject user) {
        JsonObject a = address(user, longOf(r.param("id"), -1));
        if (a == null) return StandIn.Res.error(404, "This address was not found.");
        Store.list(ADDRESSES).remove(a);
        if (num(settings(user), "address_id") == id(a)) settings(user).remove("address_id");
        return result(true);
    }

    // ---- invoices, payment ----

    static List<JsonObject> orders(JsonObject user, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine(ORDERS, user)) if (which.test(o)) out.add(o);
        out.sort((a, b) -> Long.compare(id(b), id(a)));
        return out;
    }

    static JsonObject invoiceItem(JsonObject item) {
        JsonObject p = product(num(item, "product_id"));
        JsonObject i = new JsonObject();
        i.addProperty("id", id(item));
        i.addProperty("product_id", num(item, "product_id"));
        i.addProperty("title", str(item, "title"));
        i.addProperty("quantity", num(item, "quantity"));
        if (p != null) {
            JsonObject ph = new JsonObject();
            ph.addProperty("original", firstPhoto(p));
            ph.add("resized", resized(firstPhoto(p)));
            i.add("photo", ph);
        }
        if (num(item, "variation_id") != 0) {
            JsonObject v = new JsonObject();
            v.addProperty("id", num(item, "variation_id"));
            i.add("variation", v);
        }
        return i;
    }

    static List<JsonObject> items(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement pe : order.getAsJsonArray("parcels"))
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) out.add(ie.getAsJsonObject());
        return out;
    }

    static JsonObject invoiceRow(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(order, "invoice_id"));
        o.addProperty("hash_id", str(order, "hash_id"));
        o.addProperty("status", str(order, "status"));
        o.addProperty("amount", num(order, "amount"));
        o.addProperty("created_at", str(order, "created_at"));
        o.addProperty("expired_at", str(order, "expired_at"));
        JsonArray items = new JsonArray();
        for (JsonObject i : items(order)) items.add(invoiceItem(i));
        o.add("items", items);
        return o;
    }

    static JsonArray payableInvoices(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders(user, o -> "not_paid".equals(str(o, "status")))) out.add(invoiceRow(o));
        return out;
    }

    static JsonArray unpaidInvoices(JsonObject user) { return payableInvoices(user); }

    static JsonObject orderByInvoice(JsonObject user, long invoiceId) {
        for (JsonObject o : mine(ORDERS, user)) if (num(o, "invoice_id") == invoiceId || id(o) == invoiceId) return o;
        return null;
    }

    /** An invoice is the basket as it was paid (GetInvoiceModel reads the basket's shape). */
    static Object invoiceDetail(StandIn.Req r, JsonObject user) {
        JsonObject order = orderByInvoice(user, longOf(r.param("id"), -1));
        if (order == null) return StandIn.Res.error(404, "This invoice was not found.");
        if (order.has("invoice")) return order.get("invoice");
        long base = 0, grand = 0;
        for (JsonObject i : items(order)) { base += num(i, "primary_price") * num(i, "quantity"); grand += num(i, "price") * num(i, "quantity"); }
        long delivery = num(order, "delivery_cost");
        JsonObject costs = new JsonObject(), products = new JsonObject(), del = new JsonObject(), total = new JsonObject();
        products.addProperty("base", base);
        products.addProperty("discount", base - grand);
        products.addProperty("grand", grand);
        del.addProperty("base", delivery);
        del.addProperty("discount", 0);
        del.addProperty("grand", delivery);
        total.addProperty("base", base + delivery);
        total.addProperty("discount", base - grand);
        total.addProperty("credit", num(order, "credit_amount"));
        total.addProperty("grand", num(order, "amount") - num(order, "credit_amount"));
        costs.add("products", products);
        costs.add("delivery", del);
        costs.add("total", total);
        JsonObject o = new JsonObject();
        o.addProperty("id", num(order, "invoice_id"));
        o.addProperty("item_count", items(order).size());
        o.add("address", order.get("address").deepCopy());
        o.add("costs", costs);
        o.addProperty("delivery_method", "post");
        o.addProperty("show_recipient_mobile", true);
        o.addProperty("error_count", 0);
        o.add("errors", new JsonArray());
        o.add("origins", new JsonArray());
        o.add("vendors", orderVendors(order));
        return o;
    }

    static JsonArray orderVendors(JsonObject order) {
        JsonArray vendors = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject();
            JsonObject vendor = vendor(num(parcel, "vendor_id"));
            JsonObject v = vendor == null ? new JsonObject() : vendorJson(vendor);
            JsonArray items = new JsonArray();
            for (JsonElement ie : parcel.getAsJsonArray("items")) items.add(orderItem(ie.getAsJsonObject(), parcel));
            v.add("items", items);
            JsonArray parcelIds = new JsonArray();
            parcelIds.add(id(parcel));
            v.add("parcel_identifiers", parcelIds);
            v.add("origin_identifiers", parcelIds);
            v.addProperty("delivery_days", num(parcel, "delivery_days") == 0 ? 3 : num(parcel, "delivery_days"));
            v.addProperty("preparation_days", 1);
            v.addProperty("free_shipping_type", "none");
            vendors.add(v);
        }
        return vendors;
    }

    static Object deleteInvoice(StandIn.Req r, JsonObject user) {
        JsonObject order = orderByInvoice(user, longOf(r.param("id"), -1));
        if (order == null || !"not_paid".equals(str(order, "status"))) return StandIn.Res.error(404, "No unpaid invoice has this id.");
        setOrderStatus(order, "cancelled", ITEM_CANCELLED);
        return result(true);
    }

    /**
     * Pays an invoice: the basket's id makes an order of the basket's lines (a parcel per vendor) first. Paid from the
     * wallet when the basket uses credit and it covers the whole sum; otherwise answers the gateway's page.
     */
    static Object payment(StandIn.Req r, JsonObject user) {
        long invoiceId = longOf(r.param("id"), -1);
        JsonObject order = orderByInvoice(user, invoiceId);
        if (order == null && invoiceId == num(settings(user), "basket_id")) {
            Object made = checkout(user);
            if (made instanceof StandIn.Res) return made;
            order = (JsonObject) made;
        }
        if (order == null) return StandIn.Res.error(404, "This invoice was not found.");
        if (!"not_paid".equals(str(order, "status"))) return StandIn.Res.error(422, "This invoice is already paid or cancelled.");
        if (r.field("callback") != null) order.addProperty("callback", r.field("callback"));
        JsonObject o = new JsonObject();
        if (num(order, "amount") - num(order, "credit_amount") <= 0) {
            markPaid(order);
            o.addProperty("status", "paid");
            o.addProperty("url", "");
        } else {
            o.addProperty("status", "redirect");
            o.addProperty("url", "https://pay.shop.example/gateway/" + num(order, "invoice_id"));
        }
        return o;
    }

    static Object checkout(JsonObject user) {
        JsonObject b = basket(user);
        if (b.getAsJsonArray("vendors").size() == 0) return StandIn.Res.error(422, "Your basket is empty.");
        if (b.getAsJsonArray("errors").size() > 0) return StandIn.Res.error(422, b.getAsJsonArray("errors").get(0).getAsJsonObject().get("message").getAsString());
        JsonObject address = chosenAddress(user);
        if (address == null) return StandIn.Res.error(422, "Choose an address for the delivery.", "address_id");
        JsonObject order = new JsonObject();
        long orderId = Store.nextId();
        order.addProperty("id", orderId);
        order.addProperty("hash_id", "o" + orderId);
        order.addProperty("invoice_id", num(settings(user), "basket_id"));
        order.addProperty("user_id", id(user));
        order.addProperty("status", "not_paid");
        order.addProperty("created_at", Store.now());
        order.addProperty("expired_at", java.time.Instant.now().plusSeconds(3600).toString());
        JsonObject total = b.getAsJsonObject("costs").getAsJsonObject("total");
        order.addProperty("amount", num(total, "grand") + num(total, "credit"));
        order.addProperty("credit_amount", num(total, "credit"));
        order.addProperty("delivery_cost", num(b.getAsJsonObject("costs").getAsJsonObject("delivery"), "grand"));
        if (settings(user).has("coupon")) order.addProperty("coupon_code", str(settings(user), "coupon"));
        order.add("address", addressJson(address));
        JsonArray parcels = new JsonArray();
        for (JsonElement ve : b.getAsJsonArray("vendors")) {
            JsonObject v = ve.getAsJsonObject();
            JsonObject parcel = new JsonObject();
            parcel.addProperty("id", Store.nextId());
            parcel.addProperty("vendor_id", id(v));
            parcel.addProperty("shipping_cost", num(v.getAsJsonArray("items").get(0).getAsJsonObject(), "delivery_cost"));
            parcel.addProperty("delivery_days", num(v, "delivery_days"));
            JsonArray items = new JsonArray();
            for (JsonElement ie : v.getAsJsonArray("items")) {
                JsonObject line = ie.getAsJsonObject(), item = new JsonObject();
                item.addProperty("id", Store.nextId());
                item.addProperty("product_id", id(line.getAsJsonObject("product")));
                if (line.has("variation")) item.addProperty("variation_id", id(line.getAsJsonObject("variation")));
                item.addProperty("title", str(line, "title"));
                item.addProperty("quantity", num(line, "quantity"));
                item.addProperty("price", num(line, "price"));
                item.addProperty("primary_price", num(line, "primary_price"));
                item.addProperty("status", ITEM_WAITING);
                items.add(item);
            }
            parcel.add("items", items);
            parcels.add(parcel);
        }
        order.add("parcels", parcels);
        JsonObject invoice = b.deepCopy();
        invoice.addProperty("id", num(order, "invoice_id"));
        invoice.addProperty("delivery_method", settings(user).has("delivery_method") ? str(settings(user), "delivery_method") : "post");
        order.add("invoice", invoice);
        Store.list(ORDERS).add(order);
        for (JsonObject l : lines(user)) Store.list(LINES).remove(l);
        JsonObject s = settings(user);
        s.addProperty("basket_id", Store.nextId());
        s.remove("coupon");
        s.remove("use_credit");
        return order;
    }

    static void markPaid(JsonObject order) {
        order.addProperty("status", "inprogress");
        order.addProperty("paid_at", Store.now());
        JsonObject user = Store.find("users", "id", num(order, "user_id"));
        long credit = num(order, "credit_amount");
        if (user != null && credit > 0) {
            JsonObject w = wallet(user);
            long fromNonCash = Math.min(credit, num(w, "non_cash"));
            w.addProperty("non_cash", num(w, "non_cash") - fromNonCash);
            w.addProperty("cash", num(w, "cash") - (credit - fromNonCash));
            addHistory(w, -credit, "Paid for order " + id(order), num(order, "invoice_id"), "purchase", credit - fromNonCash > 0);
        }
        for (JsonObject i : items(order)) {
            JsonObject p = product(num(i, "product_id"));
            if (p == null) continue;
            JsonObject v = variation(p, num(i, "variation_id"));
            if (v != null) v.addProperty("stock", Math.max(0, num(v, "stock") - num(i, "quantity")));
            p.addProperty("stock", Math.max(0, num(p, "stock") - num(i, "quantity")));
        }
    }

    /** The payment gateway's page (web): shows the sum and a Pay button that posts back here. */
    static Object gatewayPage(StandIn.Req r) {
        JsonObject order = invoiceAnyUser(longOf(r.param("id"), -1));
        if (order == null) return StandIn.Res.error(404, "This invoice was not found.");
        String html = "<html><body><h1>Payment</h1><p>Invoice " + num(order, "invoice_id") + ": " + (num(order, "amount") - num(order, "credit_amount"))
            + "</p><p>" + str(order, "status") + "</p><form method=\"post\"><button type=\"submit\">Pay</button></form></body></html>";
        return new StandIn.Res(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Object gatewayPay(StandIn.Req r) {
        JsonObject order;
        synchronized (Basket.class) {
            order = invoiceAnyUser(longOf(r.param("id"), -1));
            if (order == null) return StandIn.Res.error(404, "This invoice was not found.");
            if ("not_paid".equals(str(order, "status"))) markPaid(order);
        }
        String back = str(order, "callback");
        if (back != null && !back.isEmpty() && !back.matches("^[a-z]+:.*")) back = "https://shop-web.example/" + back.replaceFirst("^/", "");
        String target = (back == null || back.isEmpty() ? "https://shop-web.example/cart/payment/result" : back)
            + (back != null && back.contains("?") ? "&" : "?") + "invoiceId=" + num(order, "invoice_id") + "&success=true";
        StandIn.Res res = new StandIn.Res(302, "text/plain", new byte[0]);
        res.headers.put("Location", target);
        return res;
    }

    static JsonObject invoiceAnyUser(long invoiceId) {
        for (JsonElement e : Store.list(ORDERS)) if (num(e.getAsJsonObject(), "invoice_id") == invoiceId) return e.getAsJsonObject();
        return null;
    }

    // ---- group buy (one product bought straight, at its group price when it has one) ----

    static Object tpProduct(StandIn.Req r) {
        JsonObject p = product(longOf(r.param("id"), -1));
        if (p == null) return StandIn.Res.error(404, "The product was not found.");
        JsonObject o = new JsonObject();
        o.addProperty("TP-Order", p.has("group_price") && !p.get("group_price").isJsonNull());
        return o;
    }

    static Object tpBuy(StandIn.Req r, JsonObject user) {
        JsonObject p = product(longOf(r.field("product_id"), -1));
        if (p == null) return StandIn.Res.error(404, "The product was not found.", "product_id");
        long q = longOf(r.field("quantity"), 1);
        if (q < 1) return StandIn.Res.error(422, "The quantity must be at least one.", "quantity");
        if (q > num(p, "stock")) return StandIn.Res.error(422, num(p, "stock") == 0 ? "This product is out of stock." : "Only " + num(p, "stock") + " of this product are in stock.", "quantity");
        JsonObject address = chosenAddress(user);
        if (address == null) return StandIn.Res.error(422, "Choose an address for the delivery.", "address_id");
        JsonObject vendor = vendor(num(p, "vendor_id"));
        long price = p.has("group_price") && !p.get("group_price").isJsonNull() ? num(p, "group_price") : unitPrice(p, null);
        long ship = vendor == null ? 0 : shippingCost(vendor, num(address, "city_id"), q);
        JsonObject order = oneItemOrder(user, p, null, q, price, ship, address);
        order.addProperty("tp", true);
        return tpAnswer(order);
    }

    static Object tpLatest(JsonObject user) {
        for (JsonObject o : orders(user, o -> o.has("tp") && "not_paid".equals(str(o, "status")))) return tpAnswer(o);
        return StandIn.Res.error(404, "You have no group purchase waiting for payment.");
    }

    static JsonObject tpAnswer(JsonObject order) {
        JsonObject parcel = order.getAsJsonArray("parcels").get(0).getAsJsonObject();
        JsonObject item = parcel.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject p = product(num(item, "product_id")), vendor = vendor(num(parcel, "vendor_id"));
        JsonObject prod = new JsonObject();
        prod.addProperty("id", num(item, "product_id"));
        prod.addProperty("title", str(item, "title"));
        prod.addProperty("quantity", num(item, "quantity"));
        prod.addProperty("first_price", num(item, "primary_price"));
        prod.addProperty("second_price", num(item, "price"));
        prod.addProperty("payable_amount", num(item, "price") * num(item, "quantity"));
        prod.addProperty("your_profit_amount", (num(item, "primary_price") - num(item, "price")) * num(item, "quantity"));
        prod.addProperty("your_profit_percent", num(item, "primary_price") == 0 ? 0 : 100 * (num(item, "primary_price") - num(item, "price")) / num(item, "primary_price"));
        prod.addProperty("delivery_cost", num(parcel, "shipping_cost"));
        prod.addProperty("delivery_discount", 0);
        prod.addProperty("delivery_days", vendor == null ? 3 : deliveryDays(vendor, num(order.getAsJsonObject("address").getAsJsonObject("city"), "id")));
        prod.addProperty("stock", p == null ? 0 : num(p, "stock"));
        if (p != null) prod.add("photos", photos(p));
        if (vendor != null) prod.add("vendor", vendorJson(vendor));
        JsonObject o = new JsonObject();
        o.add("address", order.get("address").deepCopy());
        o.addProperty("invoice_id", num(order, "invoice_id"));
        o.add("product", prod);
        return o;
    }

    // ---- factors (chat invoices) ----

    static Object factor(StandIn.Req r, JsonObject user) {
        JsonObject f = Store.find(FACTORS, "id", longOf(r.param("id"), -1));
        if (f == null || (num(f, "customer_id") != id(user) && num(f, "creator_id") != id(user))) return StandIn.Res.error(404, "This invoice was not found.");
        JsonObject order = invoiceAnyUser(num(f, "invoice_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id(f));
        o.addProperty("customer_id", num(f, "customer_id"));
        o.addProperty("creator_id", num(f, "creator_id"));
        o.addProperty("vendor_id", num(f, "vendor_id"));
        o.addProperty("invoice_id", num(f, "invoice_id"));
        o.addProperty("hint", str(f, "hint"));
        JsonObject status = new JsonObject();
        boolean paid = order != null && !"not_paid".equals(str(order, "status"));
        boolean cancelled = order != null && "cancelled".equals(str(order, "status"));
        status.addProperty("code", cancelled ? 1 : paid ? 2 : 7);  // the app's FactorStatus: 1 cancelled, 2 paid, 7 unpaid
        status.addProperty("text", cancelled ? "Cancelled" : paid ? "Paid" : "Waiting for payment");
        status.addProperty("color", cancelled ? "#9E9E9E" : paid ? "#2E7D32" : "#F57C00");
        o.add("status", status);
        if (order != null) {
            o.addProperty("item_count", items(order).size());
            JsonObject ord = new JsonObject();
            ord.addProperty("id", id(order));
            ord.addProperty("item_count", items(order).size());
            JsonObject costs = new JsonObject(), total = new JsonObject(), products = new JsonObject();
            total.addProperty("grand", num(order, "amount"));
            products.addProperty("grand", num(order, "amount") - num(order, "delivery_cost"));
            costs.add("total", total);
            costs.add("products", products);
            ord.add("costs", costs);
            if (order.has("address")) {
                JsonObject a = new JsonObject();
                a.addProperty("id", id(order.getAsJsonObject("address")));
                ord.add("address", a);
            }
            JsonArray vendors = new JsonArray();
            for (JsonElement pe : order.getAsJsonArray("parcels")) {
                JsonObject parcel = pe.getAsJsonObject();
                JsonObject vendor = vendor(num(parcel, "vendor_id"));
                JsonObject v = vendor == null ? new JsonObject() : vendorJson(vendor);
                JsonArray items = new JsonArray();
                for (JsonElement ie : parcel.getAsJsonArray("items")) {
                    JsonObject item = ie.getAsJsonObject(), i = new JsonObject();
                    JsonObject p = product(num(item, "product_id"));
                    i.addProperty("id", id(item));
                    i.addProperty("parcel_id", id(parcel));
                    i.addProperty("title", str(item, "title"));
                    i.addProperty("quantity", num(item, "quantity"));
                    i.addProperty("payable_amount", num(item, "price") * num(item, "quantity"));
                    JsonObject prod = new JsonObject();
                    prod.addProperty("id", num(item, "product_id"));
                    prod.addProperty("title", str(item, "title"));
                    prod.addProperty("price", num(item, "price"));
                    if (p != null) prod.add("photos", photos(p));
                    i.add("product", prod);
                    if (p != null && variation(p, num(item, "variation_id")) != null) {
                        JsonObject v0 = variation(p, num(item, "variation_id")), var = new JsonObject();
                        var.addProperty("id", id(v0));
                        var.addProperty("price", num(v0, "price"));
                        var.addProperty("primary_price", num(p, "price"));
                        JsonArray props = new JsonArray();
                        JsonObject prop = new JsonObject(), pp = new JsonObject(), val = new JsonObject();
                        pp.addProperty("id", 1);
                        pp.addProperty("title", "Kind");
                        val.addProperty("id", id(v0));
                        val.addProperty("title", str(v0, "title"));
                        prop.add("property", pp);
                        prop.add("value", val);
                        props.add(prop);
                        var.add("properties", props);
                        i.add("variation", var);
                    }
                    items.add(i);
                }
                v.add("items", items);
                vendors.add(v);
            }
            ord.add("vendors", vendors);
            o.add("order", ord);
        }
        return o;
    }

    // ---- orders ----

    static String itemTitle(int status) { return status > 0 && status < ITEM_TITLES.length ? ITEM_TITLES[status] : ""; }

    static JsonObject orderItem(JsonObject item, JsonObject parcel) {
        JsonObject p = product(num(item, "product_id"));
        JsonObject i = new JsonObject();
        i.addProperty("id", id(item));
        i.addProperty("title", str(item, "title"));
        i.addProperty("product_name", str(item, "title"));
        i.addProperty("product_id", num(item, "product_id"));
        i.addProperty("invoice_id", parcelOrder(parcel) == null ? 0 : num(parcelOrder(parcel), "invoice_id"));
        i.addProperty("quantity", num(item, "quantity"));
        i.addProperty("price", num(item, "price"));
        i.addProperty("primary_price", num(item, "primary_price"));
        i.addProperty("delivery_cost", num(parcel, "shipping_cost"));
        i.addProperty("payable_amount", num(item, "price") * num(item, "quantity"));
        i.addProperty("parcel_id", id(parcel));
        i.add("errors", new JsonArray());
        i.addProperty("prepration_days", 1);
        JsonObject status = new JsonObject(), st = new JsonObject();
        st.addProperty("id", num(item, "status"));
        st.addProperty("title", itemTitle((int) num(item, "status")));
        status.addProperty("id", num(item, "status"));
        status.add("status", st);
        status.addProperty("description", str(item, "status_note"));
        status.addProperty("created_at", str(item, "status_at"));
        i.add("exact_status", status);
        i.add("status", st.deepCopy());
        if (item.has("feedback")) i.add("feedback_status", item.get("feedback").deepCopy());
        if (p != null) {
            JsonObject prod = basketProduct(p);
            prod.addProperty("vendor_id", num(p, "vendor_id"));
            i.add("product", prod);
            i.add("photos", photos(p));
        }
        return i;
    }

    static JsonObject parcelOrder(JsonObject parcel) {
        for (JsonElement e : Store.list(ORDERS))
            for (JsonElement pe : e.getAsJsonObject().getAsJsonArray("parcels")) if (pe == parcel) return e.getAsJsonObject();
        return null;
    }

    static JsonObject orderRow(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(order));
        o.addProperty("hash_id", str(order, "hash_id"));
        o.addProperty("amount", num(order, "amount"));
        o.addProperty("credit_amount", num(order, "credit_amount"));
        o.addProperty("created_at", str(order, "created_at"));
        o.addProperty("paid_at", str(order, "paid_at"));
        o.addProperty("status", str(order, "status"));
        JsonArray items = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("parcels"))
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) items.add(orderItem(ie.getAsJsonObject(), pe.getAsJsonObject()));
        o.add("items", items);
        return o;
    }

    /** The user's orders by status (not_paid, inprogress, completed, cancelled), a title search or an order id. */
    static JsonObject userOrders(StandIn.Req r, JsonObject user) {
        String status = r.query.get("status"), title = r.query.get("item_title"), orderId = r.query.get("order_id");
        List<JsonObject> found = orders(user, o -> {
            if (orderId != null && !orderId.isEmpty()) return String.valueOf(id(o)).equals(orderId) || orderId.equals(str(o, "hash_id"));
            if (status != null && !status.isEmpty() && !status.equals(str(o, "status"))) return false;
            if (title == null || title.trim().isEmpty()) return true;
            for (JsonObject i : items(o)) if (str(i, "title").toLowerCase().contains(title.trim().toLowerCase())) return true;
            return false;
        });
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray rows = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) rows.add(orderRow(found.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total_count", found.size());
        o.addProperty("result_count", rows.size());
        o.add("orders", rows);
        return o;
    }

    static JsonObject findOrder(JsonObject user, String key) {
        for (JsonObject o : mine(ORDERS, user)) if (key.equals(str(o, "hash_id")) || key.equals(String.valueOf(id(o)))) return o;
        return null;
    }

    static JsonObject findOrderAsParty(JsonObject user, String key) {
        for (JsonElement e : Store.list(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (!key.equals(str(o, "hash_id")) && !key.equals(String.valueOf(id(o)))) continue;
            if (num(o, "user_id") == id(user)) return o;
            for (JsonElement pe : o.getAsJsonArray("parcels")) {
                JsonObject v = vendor(num(pe.getAsJsonObject(), "vendor_id"));
                if (v != null && num(v, "owner_id") == id(user)) return o;
            }
        }
        return null;
    }

    static Object orderDetail(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrderAsParty(user, r.param("hash"));
        if (order == null) return StandIn.Res.error(404, "This order was not found.");
        JsonObject o = orderRow(order);
        o.remove("items");
        JsonObject a = order.getAsJsonObject("address");
        if (a != null) {
            o.add("city", a.get("city").deepCopy());
            o.addProperty("recipient_name", str(a, "name"));
            o.addProperty("recipient_mobile", str(a, "mobile"));
            o.addProperty("recipient_postal_address", str(a, "address"));
            o.addProperty("recipient_postal_code", str(a, "postal_code"));
        }
        JsonArray parcels = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject(), p = new JsonObject();
            p.addProperty("id", id(parcel));
            p.addProperty("vendor_id", num(parcel, "vendor_id"));
            p.addProperty("is_warehouse", false);
            JsonArray items = new JsonArray(), productIds = new JsonArray();
            long price = 0, discount = 0;
            int lowest = Integer.MAX_VALUE;
            for (JsonElement ie : parcel.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                items.add(orderItem(item, parcel));
                productIds.add(num(item, "product_id"));
                price += num(item, "price") * num(item, "quantity");
                discount += (num(item, "primary_price") - num(item, "price")) * num(item, "quantity");
                lowest = Math.min(lowest, (int) num(item, "status"));
            }
            p.add("items", items);
            p.add("product_ids", productIds);
            p.addProperty("total_items_price", price);
            p.addProperty("total_items_discount", discount);
            p.addProperty("amount", price + num(parcel, "shipping_cost"));
            JsonObject vendor = vendor(num(parcel, "vendor_id"));
            if (vendor != null) p.add("vendor", vendorJson(vendor));
            JsonObject data = new JsonObject(), method = new JsonObject();
            method.addProperty("id", 1);
            method.addProperty("title", "Post");
            data.add("shipping_method", method);
            data.addProperty("shipping_cost", num(parcel, "shipping_cost"));
            data.addProperty("is_confirmed", !"not_paid".equals(str(order, "status")));
            data.addProperty("is_posted", lowest >= ITEM_SENT && lowest != ITEM_CANCEL_REQUESTED);
            data.addProperty("is_delivered", lowest == ITEM_DELIVERED);
            data.addProperty("send_date", str(parcel, "sent_at"));
            data.addProperty("delivery_date", str(parcel, "delivered_at"));
            p.add("parcel_data", data);
            JsonObject ps = new JsonObject();
            ps.addProperty("status", lowest == Integer.MAX_VALUE ? 0 : lowest);
            ps.addProperty("message", itemTitle(lowest));
            p.add("parcel_status", ps);
            if (str(parcel, "tracking_code") != null) {
                JsonObject receipt = new JsonObject();
                receipt.addProperty("id", id(parcel));
                receipt.addProperty("tracking_code", str(parcel, "tracking_code"));
                receipt.addProperty("tracking_link", "https://logistic.shop.example/track/" + str(parcel, "tracking_code"));
                receipt.add("shipping_method", method.deepCopy());
                receipt.addProperty("created_at", str(parcel, "sent_at"));
                p.add("post_receipt", receipt);
            }
            parcels.add(p);
        }
        o.add("parcels", parcels);
        return o;
    }

    static Object purchased(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrder(user, r.param("id"));
        if (order == null) order = orderByInvoice(user, longOf(r.param("id"), -1));
        if (order == null) return StandIn.Res.error(404, "This order was not found.");
        JsonObject o = new JsonObject();
        o.addProperty("id", id(order));
        o.addProperty("hash_id", str(order, "hash_id"));
        o.addProperty("amount", num(order, "amount"));
        o.addProperty("credit_amount", num(order, "credit_amount"));
        o.addProperty("coupon_code", str(order, "coupon_code"));
        o.addProperty("status", str(order, "status"));
        JsonArray items = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject();
            JsonObject vendor = vendor(num(parcel, "vendor_id"));
            for (JsonElement ie : parcel.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject(), i = new JsonObject(), prod = new JsonObject();
                prod.addProperty("id", num(item, "product_id"));
                prod.addProperty("name", str(item, "title"));
                JsonObject p = product(num(item, "product_id"));
                JsonObject cat = p == null ? null : Store.find("categories", "id", num(p, "category_id"));
                if (cat != null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", id(cat));
                    c.addProperty("title", str(cat, "title"));
                    c.add("parent_id", cat.get("parent_id"));
                    prod.add("category", c);
                }
                i.add("product", prod);
                i.addProperty("quantity", num(item, "quantity"));
                i.addProperty("price", num(item, "price"));
                i.addProperty("delivery_cost", num(parcel, "shipping_cost"));
                i.addProperty("is_free_shipping", num(parcel, "shipping_cost") == 0);
                if (vendor != null) i.add("vendor", vendorJson(vendor));
                items.add(i);
            }
        }
        o.add("items", items);
        return o;
    }

    static JsonObject findItem(JsonObject user, long itemId, JsonObject[] parcelOut) {
        for (JsonObject o : mine(ORDERS, user))
            for (JsonElement pe : o.getAsJsonArray("parcels"))
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items"))
                    if (id(ie.getAsJsonObject()) == itemId) {
                        if (parcelOut != null) { parcelOut[0] = o; parcelOut[1] = pe.getAsJsonObject(); }
                        return ie.getAsJsonObject();
                    }
        return null;
    }

    static void setOrderStatus(JsonObject order, String status, int itemStatus) {
        order.addProperty("status", status);
        for (JsonObject i : items(order)) { i.addProperty("status", itemStatus); i.addProperty("status_at", Store.now()); }
    }

    /** After an item's change, the order is cancelled when every item is, completed when every other one is delivered. */
    static void settle(JsonObject order) {
        boolean allCancelled = true, allDone = true;
        for (JsonObject i : items(order)) {
            int s = (int) num(i, "status");
            allCancelled &= s == ITEM_CANCELLED || s == ITEM_REFUNDED;
            allDone &= s == ITEM_DELIVERED || s == ITEM_CANCELLED || s == ITEM_REFUNDED;
        }
        if ("not_paid".equals(str(order, "status"))) return;
        order.addProperty("status", allCancelled ? "cancelled" : allDone && order.has("satisfied") ? "completed" : "inprogress");
    }

    static Object setItemStatus(StandIn.Req r, JsonObject user, int status) {
        JsonObject[] where = new JsonObject[2];
        JsonObject item = findItem(user, longOf(r.field("item_id"), -1), where);
        if (item == null) return StandIn.Res.error(404, "This item was not found in your orders.", "item_id");
        int now = (int) num(item, "status");
        if (status == ITEM_CANCEL_REQUESTED || status == ITEM_CANCELLED) {
            if (now != ITEM_WAITING && now != ITEM_CANCEL_REQUESTED) return StandIn.Res.error(422, "This item can no longer be cancelled.", "item_id");
            if (r.field("reason_id") == null || longOf(r.field("reason_id"), 0) == 0) return StandIn.Res.error(422, "Choose a reason.", "reason_id");
        }
        if (status == ITEM_WAITING && now != ITEM_CANCEL_REQUESTED) return StandIn.Res.error(422, "This item has no cancel request.", "item_id");
        item.addProperty("status", status);
        item.addProperty("status_at", Store.now());
        item.addProperty("status_note", r.field("description"));
        if (status == ITEM_CANCELLED && !"not_paid".equals(str(where[0], "status"))) refundTo(user, where[0], num(item, "price") * num(item, "quantity"));
        settle(where[0]);
        return result(true);
    }

    static void refundTo(JsonObject user, JsonObject order, long amount) {
        JsonObject w = wallet(user);
        w.addProperty("cash", num(w, "cash") + amount);
        addHistory(w, amount, "Refund for order " + id(order), num(order, "invoice_id"), "refund", true);
    }

    static Object refund(StandIn.Req r, JsonObject user) {
        JsonObject[] where = new JsonObject[2];
        JsonObject item = findItem(user, longOf(r.field("item_id"), -1), where);
        if (item == null) return StandIn.Res.error(404, "This item was not found in your orders.", "item_id");
        if ("true".equals(r.field("is_accept"))) {
            long amount = Math.min(longOf(r.field("amount"), 0), num(item, "price") * num(item, "quantity"));
            if (amount <= 0) return StandIn.Res.error(422, "The refund amount is not valid.", "amount");
            item.addProperty("status", ITEM_REFUNDED);
            refundTo(user, where[0], amount);
        } else {
            if (r.field("reject_reason") == null) return StandIn.Res.error(422, "Choose a reason.", "reject_reason");
            item.addProperty("status", ITEM_PROBLEM);
        }
        item.addProperty("status_at", Store.now());
        settle(where[0]);
        return result(true);
    }

    static Object overdue(StandIn.Req r, JsonObject user) {
        JsonObject[] where = new JsonObject[2];
        JsonObject item = findItem(user, longOf(r.field("item_id"), -1), where);
        if (item == null) return StandIn.Res.error(404, "This item was not found in your orders.", "item_id");
        if (num(item, "status") != ITEM_DELAYED) return StandIn.Res.error(422, "The shop asked for no delay on this item.", "item_id");
        boolean accept = !"false".equals(r.field("is_accept"));
        item.addProperty("status", accept ? ITEM_WAITING : ITEM_CANCELLED);
        item.addProperty("status_at", Store.now());
        if (!accept) refundTo(user, where[0], num(item, "price") * num(item, "quantity"));
        settle(where[0]);
        return result(true);
    }

    static Object satisfied(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrder(user, String.valueOf(longOf(r.field("order_id"), -1)));
        if (order == null) return StandIn.Res.error(404, "This order was not found.", "order_id");
        long vendorId = longOf(r.field("vendor_id"), 0);
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject();
            if (vendorId != 0 && num(parcel, "vendor_id") != vendorId) continue;
            for (JsonElement ie : parcel.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                if (num(i, "status") == ITEM_SENT || num(i, "status") == ITEM_WAITING) i.addProperty("status", ITEM_DELIVERED);
            }
            parcel.addProperty("delivered_at", Store.now());
        }
        order.addProperty("satisfied", true);
        settle(order);
        return result(true);
    }

    static Object feedback(StandIn.Req r, JsonObject user) {
        JsonObject body = r.json();
        JsonArray list = body.has("feedback_list") ? body.getAsJsonArray("feedback_list") : new JsonArray();
        if (list.size() == 0) return StandIn.Res.error(422, "Choose an item.", "feedback_list");
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            JsonObject[] where = new JsonObject[2];
            JsonObject item = findItem(user, num(f, "item_id"), where);
            if (item == null) return StandIn.Res.error(404, "This item was not found in your orders.", "item_id");
            int status = (int) num(f, "status");
            if (status != ITEM_DELIVERED && (str(f, "description") == null || str(f, "description").trim().isEmpty()))
                return StandIn.Res.error(422, "Describe the problem.", "description");
            item.addProperty("status", status == ITEM_DELIVERED ? ITEM_DELIVERED : ITEM_PROBLEM);
            item.addProperty("status_at", Store.now());
            JsonObject fb = new JsonObject(), st = new JsonObject();
            fb.addProperty("id", Store.nextId());
            fb.addProperty("description", str(f, "description"));
            fb.addProperty("created_at", Store.now());
            st.addProperty("id", status);
            st.addProperty("title", status == ITEM_DELIVERED ? "Received" : "Problem reported");
            fb.add("status", st);
            fb.addProperty("resolved", false);
            item.add("feedback", fb);
            if (status == ITEM_DELIVERED) where[0].addProperty("satisfied", true);
            settle(where[0]);
        }
        return result(true);
    }

    static Object parcelProblem(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrder(user, String.valueOf(longOf(r.field("order_id"), -1)));
        if (order == null) return StandIn.Res.error(404, "This order was not found.", "order_id");
        String description = r.field("description");
        if (description == null || description.trim().isEmpty()) return StandIn.Res.error(422, "Describe the problem.", "description");
        long vendorId = longOf(r.field("vendor_id"), 0);
        boolean any = false;
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            if (num(pe.getAsJsonObject(), "vendor_id") != vendorId) continue;
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject(), fb = new JsonObject(), st = new JsonObject();
                i.addProperty("status", ITEM_PROBLEM);
                fb.addProperty("id", Store.nextId());
                fb.addProperty("description", description.trim());
                fb.addProperty("created_at", Store.now());
                st.addProperty("id", longOf(r.field("status"), ITEM_PROBLEM));
                st.addProperty("title", "Problem reported");
                fb.add("status", st);
                fb.addProperty("resolved", false);
                i.add("feedback", fb);
                any = true;
            }
        }
        if (!any) return StandIn.Res.error(422, "This order has no parcel of that shop.", "vendor_id");
        return result(true);
    }

    static List<JsonObject[]> problemItems(JsonObject user, boolean resolved) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject o : orders(user, o -> true))
            for (JsonElement pe : o.getAsJsonArray("parcels"))
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = ie.getAsJsonObject();
                    if (!i.has("feedback") || num(i.getAsJsonObject("feedback").getAsJsonObject("status"), "id") == ITEM_DELIVERED) continue;
                    boolean done = i.getAsJsonObject("feedback").get("resolved").getAsBoolean();
                    if (done == resolved) out.add(new JsonObject[]{o, i});
                }
        return out;
    }

    static JsonObject problems(StandIn.Req r, JsonObject user) {
        List<JsonObject[]> found = problemItems(user, "true".equals(r.query.get("resolve")));
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray items = new JsonArray();
        for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
            JsonObject order = found.get(k)[0], item = found.get(k)[1], i = new JsonObject();
            JsonObject p = product(num(item, "product_id"));
            i.addProperty("id", id(item));
            i.addProperty("product_id", num(item, "product_id"));
            i.addProperty("title", str(item, "title"));
            i.addProperty("quantity", num(item, "quantity"));
            i.addProperty("price", num(item, "price"));
            i.addProperty("invoice_id", num(order, "invoice_id"));
            i.addProperty("invoice_hash_id", str(order, "hash_id"));
            i.addProperty("refund_amount", num(item, "status") == ITEM_REFUNDED ? num(item, "price") * num(item, "quantity") : 0);
            if (p != null) i.add("photos", photos(p));
            i.add("status", item.getAsJsonObject("feedback").get("status").deepCopy());
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", found.size());
        o.addProperty("result_count", items.size());
        o.add("items", items);
        return o;
    }

    /** Orders whose parcels are sent or delivered: the ones a problem can be reported on. */
    static JsonObject postedOrders(StandIn.Req r, JsonObject user) {
        List<JsonObject> found = orders(user, o -> {
            for (JsonObject i : items(o)) if (num(i, "status") == ITEM_SENT || num(i, "status") == ITEM_DELIVERED) return true;
            return false;
        });
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray rows = new JsonArray();
        for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
            JsonObject order = found.get(k), row = orderRow(order);
            JsonArray parcels = new JsonArray();
            for (JsonElement pe : order.getAsJsonArray("parcels")) {
                JsonObject parcel = pe.getAsJsonObject(), p = new JsonObject();
                JsonObject vendor = vendor(num(parcel, "vendor_id"));
                p.addProperty("id", id(parcel));
                p.addProperty("vendor_id", num(parcel, "vendor_id"));
                if (vendor != null) {
                    p.addProperty("vendor_title", str(vendor, "title"));
                    p.add("vendor_owner", owner(vendor));
                }
                boolean canSet = true;
                JsonArray items = new JsonArray();
                for (JsonElement ie : parcel.getAsJsonArray("items")) {
                    canSet &= !ie.getAsJsonObject().has("feedback");
                    items.add(orderItem(ie.getAsJsonObject(), parcel));
                }
                p.addProperty("can_set_problem", canSet);
                p.add("items", items);
                parcels.add(p);
            }
            row.add("parcels", parcels);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", found.size());
        o.addProperty("result_count", rows.size());
        o.add("orders", rows);
        return o;
    }

    /** The user's parcels from one vendor (buyer side) in the orders named by id, as chat's order cards read them. */
    static JsonObject buyerOrders(StandIn.Req r, JsonObject user) {
        long vendorId = longOf(r.query.get("vendor_id"), 0);
        List<String> ids = idsOf(r, "order_ids");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject o : orders(user, o -> ids.isEmpty() || ids.contains(String.valueOf(id(o)))))
            for (JsonElement pe : o.getAsJsonArray("parcels"))
                if (vendorId == 0 || num(pe.getAsJsonObject(), "vendor_id") == vendorId) found.add(new JsonObject[]{o, pe.getAsJsonObject()});
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray parcels = new JsonArray();
        for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
            JsonObject order = found.get(k)[0], parcel = found.get(k)[1], p = new JsonObject();
            p.addProperty("order_id", id(order));
            p.addProperty("parcel_id", id(parcel));
            p.addProperty("hash_id", str(order, "hash_id"));
            p.add("exact_status", parcelStatus(order, parcel));
            JsonArray items = new JsonArray();
            for (JsonElement ie : parcel.getAsJsonArray("items")) items.add(orderItem(ie.getAsJsonObject(), parcel));
            p.add("items", items);
            parcels.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", found.size());
        o.addProperty("result_count", parcels.size());
        o.add("parcels", parcels);
        return o;
    }

    /** A parcel's (or order's) status: the least advanced of its items, or the order's unpaid state. */
    static JsonObject parcelStatus(JsonObject order, JsonObject parcel) {
        int lowest = Integer.MAX_VALUE;
        JsonArray parcels = new JsonArray();
        if (parcel != null) parcels.add(parcel); else parcels = order.getAsJsonArray("parcels");
        for (JsonElement pe : parcels)
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) lowest = Math.min(lowest, (int) num(ie.getAsJsonObject(), "status"));
        JsonObject st = new JsonObject();
        boolean unpaid = "not_paid".equals(str(order, "status"));
        st.addProperty("id", unpaid ? 0 : lowest == Integer.MAX_VALUE ? 0 : lowest);
        st.addProperty("title", unpaid ? "Waiting for payment" : itemTitle(lowest));
        return st;
    }

    static List<String> idsOf(StandIn.Req r, String key) {
        List<String> ids = new ArrayList<>();
        String raw = r.query.get(key);
        if (raw != null) for (String s : raw.split(",")) if (!s.isEmpty()) ids.add(s.trim());
        return ids;
    }

    static JsonObject partyOrders(StandIn.Req r, List<JsonObject> found, long vendorId) {
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray rows = new JsonArray();
        for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
            JsonObject order = found.get(k), row = orderRow(order);
            JsonArray items = new JsonArray();
            for (JsonElement pe : order.getAsJsonArray("parcels")) {
                if (vendorId != 0 && num(pe.getAsJsonObject(), "vendor_id") != vendorId) continue;
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) items.add(orderItem(ie.getAsJsonObject(), pe.getAsJsonObject()));
            }
            row.add("items", items);
            long value = 0;
            for (JsonElement i : items) value += num(i.getAsJsonObject(), "price") * num(i.getAsJsonObject(), "quantity");
            row.addProperty("order_value", value);
            row.add("exact_status", parcelStatus(order, null));
            JsonObject customer = Store.find("users", "id", num(order, "user_id"));
            if (customer != null) {
                JsonObject c = new JsonObject();
                c.addProperty("id", id(customer));
                c.addProperty("name", str(customer, "name"));
                c.addProperty("hash_id", str(customer, "hash_id"));
                row.add("customer", c);
            }
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", found.size());
        o.addProperty("result_count", rows.size());
        o.add("orders", rows);
        return o;
    }

    /** Orders holding a parcel of a vendor that the user owns (seller side); optionally one customer's, one tab's. */
    static List<JsonObject> vendorOrders(JsonObject user, Long vendorId, Long customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (customerId != null && num(o, "user_id") != customerId) continue;
            for (JsonElement pe : o.getAsJsonArray("parcels")) {
                JsonObject v = vendor(num(pe.getAsJsonObject(), "vendor_id"));
                if (v == null || (vendorId != null && id(v) != vendorId)) continue;
                if (vendorId == null && num(v, "owner_id") != id(user)) continue;
                out.add(o);
                break;
            }
        }
        out.sort((a, b) -> Long.compare(id(b), id(a)));
        return out;
    }

    static Object sellerOrders(StandIn.Req r, JsonObject user) {
        long customer = longOf(r.param("customer"), -1);
        List<String> ids = idsOf(r, "order_ids");
        String status = r.query.get("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : vendorOrders(user, null, customer))
            if ((ids.isEmpty() || ids.contains(String.valueOf(id(o)))) && (status == null || status.equals(str(o, "status")))) found.add(o);
        return partyOrders(r, found, 0);
    }

    /** A vendor's orders of one customer for chat's order picker; tab "satisfaction": paid orders not yet confirmed. */
    static Object vendorOrdersPage(StandIn.Req r, JsonObject user) {
        long vendorId = longOf(r.param("vendor"), -1);
        if (vendor(vendorId) == null) return StandIn.Res.error(404, "This shop was not found.");
        long customer = longOf(r.query.get("customer_id"), -1);
        String tab = r.query.getOrDefault("tab", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : vendorOrders(user, vendorId, customer)) {
            if (tab.equals("satisfaction") && !("inprogress".equals(str(o, "status")) && !o.has("satisfied"))) continue;
            if (!tab.isEmpty() && !tab.equals("satisfaction") && !tab.equals(str(o, "status"))) continue;
            found.add(o);
        }
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray rows = new JsonArray();
        for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
            JsonObject order = found.get(k), row = new JsonObject();
            JsonArray pics = new JsonArray();
            long total = 0;
            for (JsonElement pe : order.getAsJsonArray("parcels")) {
                if (num(pe.getAsJsonObject(), "vendor_id") != vendorId) continue;
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = ie.getAsJsonObject(), p = product(num(i, "product_id"));
                    total += num(i, "price") * num(i, "quantity");
                    if (p != null) pics.add(firstPhoto(p));
                }
            }
            row.addProperty("id", id(order));
            row.addProperty("code", id(order));
            row.addProperty("total_price", total);
            row.addProperty("created_at", str(order, "created_at"));
            row.add("product_photos", pics);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("orders", rows);
        return o;
    }

    static Object notShippedCount(StandIn.Req r) {
        long vendorId = longOf(r.query.get("vendor_id"), -1);
        int n = 0;
        for (JsonElement e : Store.list(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (!"inprogress".equals(str(o, "status"))) continue;
            for (JsonElement pe : o.getAsJsonArray("parcels")) {
                if (num(pe.getAsJsonObject(), "vendor_id") != vendorId) continue;
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) if (num(ie.getAsJsonObject(), "status") == ITEM_WAITING) { n++; break; }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", n);
        return o;
    }

    /** The customer's delivered items of a vendor that have no review yet (chat's review picker). */
    static Object unreviewed(StandIn.Req r) {
        long vendorId = longOf(r.query.get("vendor_id"), -1), customer = longOf(r.query.get("customer_id"), -1);
        JsonArray items = new JsonArray();
        for (JsonElement e : Store.list(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "user_id") != customer) continue;
            for (JsonElement pe : o.getAsJsonArray("parcels")) {
                if (num(pe.getAsJsonObject(), "vendor_id") != vendorId) continue;
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = ie.getAsJsonObject();
                    if (num(i, "status") != ITEM_DELIVERED || reviewed(customer, num(i, "product_id"))) continue;
                    JsonObject p = product(num(i, "product_id")), row = new JsonObject();
                    row.addProperty("id", id(i));
                    row.addProperty("invoice_item_id", id(i));
                    row.addProperty("product_id", num(i, "product_id"));
                    row.addProperty("product_name", str(i, "title"));
                    row.addProperty("price", num(i, "price"));
                    if (p != null) row.addProperty("photo", firstPhoto(p));
                    items.add(row);
                }
            }
        }
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        JsonArray pageItems = new JsonArray();
        for (int k = offset; k < Math.min(items.size(), offset + limit); k++) pageItems.add(items.get(k));
        JsonObject o = new JsonObject();
        o.add("items", pageItems);
        return o;
    }

    /** Whether the user reviewed the product (Catalog.java keeps reviews under "reviews", with user_id and product_id). */
    static boolean reviewed(long userId, long productId) {
        if (!Store.seed.has("reviews")) return false;
        for (JsonElement e : Store.list("reviews")) {
            JsonObject rv = e.getAsJsonObject();
            if (num(rv, "user_id") == userId && num(rv, "product_id") == productId) return true;
        }
        return false;
    }

    static Object tracking(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrder(user, r.query.getOrDefault("orderId", ""));
        if (order == null) return StandIn.Res.error(404, "This order was not found.");
        String code = r.query.getOrDefault("trackingCode", "");
        for (JsonElement pe : order.getAsJsonArray("parcels")) {
            JsonObject parcel = pe.getAsJsonObject();
            if (!code.equals(str(parcel, "tracking_code"))) continue;
            boolean delivered = parcel.has("delivered_at");
            JsonObject data = new JsonObject();
            data.addProperty("tracking_code", code);
            data.addProperty("status", delivered ? "delivered" : "in_transit");
            data.addProperty("title", delivered ? "Delivered to the recipient" : "On the way");
            data.addProperty("date", delivered ? str(parcel, "delivered_at") : str(parcel, "sent_at"));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        }
        return StandIn.Res.error(404, "No parcel has this tracking code.");
    }

    // ---- agreements ----

    static Object agreements(StandIn.Req r, JsonObject user) {
        List<String> ids = idsOf(r, "ids");
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.list(AGREEMENTS)) {
            JsonObject a = e.getAsJsonObject();
            if (!ids.isEmpty() && !ids.contains(String.valueOf(id(a)))) continue;
            if (num(a, "customer_id") != id(user) && num(a, "vendor_owner_id") != id(user)) continue;
            JsonObject card = agreementJson(a);
            // The customer answers a pending agreement: the shop sees it without the answer buttons.
            if ("vendor".equals(r.param("operator")) && "pending".equals(str(a, "status"))) {
                card.add("buttons", new JsonArray());
                card.getAsJsonObject("details").addProperty("text", "Waiting for the customer's answer");
            }
            data.add(card);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** An agreement as chat's cards read it: the order's items, the question, and accept/reject while it is pending. */
    static JsonObject agreementJson(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(a));
        o.addProperty("order_id", num(a, "order_id"));
        JsonObject order = null;
        for (JsonElement e : Store.list(ORDERS)) if (id(e.getAsJsonObject()) == num(a, "order_id")) order = e.getAsJsonObject();
        JsonArray items = new JsonArray();
        if (order != null) {
            o.addProperty("vendor_id", num(order.getAsJsonArray("parcels").get(0).getAsJsonObject(), "vendor_id"));
            for (JsonObject i : items(order)) {
                JsonObject p = product(num(i, "product_id")), row = new JsonObject();
                row.addProperty("id", id(i));
                row.addProperty("title", str(i, "title"));
                row.addProperty("price", num(i, "price"));
                if (p != null) { JsonObject ph = photo(firstPhoto(p), id(p)); ph.addProperty("format", "jpg"); JsonArray phs = new JsonArray(); phs.add(ph); row.add("photo", phs); }
                items.add(row);
            }
        }
        o.add("items", items);
        o.addProperty("description", str(a, "title"));
        JsonArray buttons = new JsonArray();
        JsonObject details = new JsonObject();
        String status = str(a, "status");
        if ("pending".equals(status)) {
            buttons.add(button("Yes, I received it", "primary", "accept-request"));
            buttons.add(button("Not yet", "secondary", "reject-request"));
            details.addProperty("text", "Waiting for your answer");
            details.addProperty("variant", "info");
        } else {
            details.addProperty("text", "accepted".equals(status) ? "Received: the order is done" : "Not received: the shop will follow it up");
            details.addProperty("variant", "accepted".equals(status) ? "accept" : "reject");
            if ("accepted".equals(status)) buttons.add(button("Review the products", "primary", "review"));
        }
        o.add("buttons", buttons);
        o.add("details", details);
        return o;
    }

    static JsonObject button(String label, String priority, String action) {
        JsonObject b = new JsonObject();
        b.addProperty("label", label);
        b.addProperty("priority", priority);
        b.addProperty("action", action);
        return b;
    }

    static Object determineAgreement(StandIn.Req r, JsonObject user) {
        JsonObject a = Store.find(AGREEMENTS, "id", longOf(r.param("id"), -1));
        if (a == null || (num(a, "customer_id") != id(user) && num(a, "vendor_owner_id") != id(user))) return StandIn.Res.error(404, "This agreement was not found.");
        String status = r.field("status");
        if (!"accepted".equals(status) && !"rejected".equals(status)) return StandIn.Res.error(422, "Accept or reject the agreement.", "status");
        if (!"pending".equals(str(a, "status"))) return StandIn.Res.error(422, "This agreement is already " + str(a, "status") + ".");
        a.addProperty("status", status);
        if ("accepted".equals(status) && num(a, "topic") == 4228) {
            JsonObject order = findOrderAsParty(user, String.valueOf(num(a, "order_id")));
            if (order != null) { order.addProperty("satisfied", true); for (JsonObject i : items(order)) if (num(i, "status") == ITEM_SENT) i.addProperty("status", ITEM_DELIVERED); settle(order); }
        }
        return new JsonPrimitive(status);
    }

    static Object newAgreement(StandIn.Req r, JsonObject user) {
        JsonObject order = findOrderAsParty(user, r.param("id"));
        if (order == null) return StandIn.Res.error(404, "This order was not found.");
        long topic = longOf(r.field("topic"), 0);
        if (topic == 0) return StandIn.Res.error(422, "Choose what to agree on.", "topic");
        JsonObject a = new JsonObject();
        a.addProperty("id", Store.nextId());
        a.addProperty("order_id", id(order));
        a.addProperty("customer_id", num(order, "user_id"));
        a.addProperty("vendor_owner_id", id(user));
        a.addProperty("topic", topic);
        a.addProperty("status", "pending");
        a.addProperty("title", topic == 4228 ? "Did you receive your order?" : "Agreement");
        a.addProperty("created_at", Store.now());
        Store.list(AGREEMENTS).add(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", id(a));
        return o;
    }

    // ---- wallet ----

    static JsonObject wallet(JsonObject user) {
        JsonObject w = Store.find(WALLETS, "user_id", id(user));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", id(user));
            w.addProperty("cash", 0);
            w.addProperty("non_cash", 0);
            w.add("history", new JsonArray());
            Store.list(WALLETS).add(w);
        }
        return w;
    }

    static void addHistory(JsonObject w, long amount, String description, long invoiceId, String type, boolean isCash) {
        JsonObject h = new JsonObject();
        h.addProperty("amount", amount);
        h.addProperty("remain_amount", num(w, "cash") + num(w, "non_cash"));
        h.addProperty("is_blocked", false);
        h.addProperty("description", description);
        if (invoiceId != 0) h.addProperty("invoice_id", invoiceId);
        h.addProperty("time", Store.now());
        h.addProperty("is_expired", false);
        h.addProperty("is_cash", isCash);
        h.addProperty("type", type);
        w.getAsJsonArray("history").add(h);
    }

    static JsonObject balance(JsonObject user) {
        JsonObject w = wallet(user), o = new JsonObject();
        o.addProperty("cash", num(w, "cash"));
        o.addProperty("non_cash", num(w, "non_cash"));
        o.addProperty("total", num(w, "cash") + num(w, "non_cash"));
        return o;
    }

    static JsonArray history(StandIn.Req r, JsonObject user) {
        JsonArray all = wallet(user).getAsJsonArray("history"), out = new JsonArray();
        int offset = page(r, "offset", 0), limit = page(r, "limit", 20);
        for (int k = all.size() - 1 - offset, n = 0; k >= 0 && n < limit; k--, n++) out.add(all.get(k));
        return out;
    }

    static JsonObject bankInfo(JsonObject w) {
        JsonObject o = new JsonObject();
        JsonObject b = w.has("bank") ? w.getAsJsonObject("bank") : new JsonObject();
        for (String k : new String[]{"user_sheba_owner", "user_sheba_number", "credit_card_owner", "credit_card_number"}) o.addProperty(k, str(b, k));
        return o;
    }

    /** Cash-out: the whole cash balance (or "amount"), to the sheba on file; a pending withdrawal blocks another. */
    static Object cashOut(StandIn.Req r, JsonObject user) {
        JsonObject w = wallet(user);
        JsonObject b = w.has("bank") ? w.getAsJsonObject("bank") : null;
        if (b == null || (str(b, "user_sheba_number") == null && str(b, "credit_card_number") == null))
            return StandIn.Res.error(422, "Register your bank account first.", "sheba_number");
        for (JsonElement h : w.getAsJsonArray("history")) {
            JsonObject e = h.getAsJsonObject();
            if ("withdraw".equals(str(e, "type")) && e.has("pending") && e.get("pending").getAsBoolean())
                return StandIn.Res.error(422, "You already have a withdrawal in progress.");
        }
        long amount = r.field("amount") == null ? num(w, "cash") : longOf(r.field("amount"), 0);
        if (amount <= 0) return StandIn.Res.error(422, "You have no cash credit to withdraw.", "amount");
        if (amount > num(w, "cash")) return StandIn.Res.error(422, "You can withdraw at most " + num(w, "cash") + ".", "amount");
        w.addProperty("cash", num(w, "cash") - amount);
        addHistory(w, -amount, "Withdrawal to your bank account", 0, "withdraw", true);
        JsonArray hist = w.getAsJsonArray("history");
        hist.get(hist.size() - 1).getAsJsonObject().addProperty("pending", true);
        JsonObject o = new JsonObject();
        o.addProperty("user_sheba_owner", str(b, "user_sheba_owner") != null ? str(b, "user_sheba_owner") : str(b, "credit_card_owner"));
        return o;
    }

    static Object bankOtp(StandIn.Req r, JsonObject user) {
        String card = r.field("card_number"), sheba = r.field("sheba_number");
        if ((card == null || card.isEmpty()) && (sheba == null || sheba.isEmpty())) return StandIn.Res.error(422, "Enter a card or sheba number.", "card_number");
        if (card != null && !card.isEmpty() && !card.matches("\\d{16}")) return StandIn.Res.error(422, "A card number has 16 digits.", "card_number");
        if (sheba != null && !sheba.isEmpty() && !sheba.replaceFirst("^IR", "").matches("\\d{24}")) return StandIn.Res.error(422, "A sheba number has 24 digits.", "sheba_number");
        String code = String.format("%05d", new java.util.Random().nextInt(100000));
        bankOtps.put(id(user), code);
        StandIn.log("bank-information OTP for " + str(user, "mobile") + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("credit_card_number", card);
        o.addProperty("credit_card_owner", card == null || card.isEmpty() ? null : str(user, "name"));
        o.addProperty("user_sheba_number", sheba);
        o.addProperty("user_sheba_owner", sheba == null || sheba.isEmpty() ? null : str(user, "name"));
        return o;
    }

    static Object bankSave(StandIn.Req r, JsonObject user) {
        String code = bankOtps.get(id(user)), given = r.field("otp_code");
        if (code == null || given == null || longOf(given, -1) != Long.parseLong(code)) return StandIn.Res.error(422, "The code is not correct.", "otp_code");
        bankOtps.remove(id(user));
        JsonObject w = wallet(user);
        JsonObject b = w.has("bank") ? w.getAsJsonObject("bank") : new JsonObject();
        String card = r.field("card_number"), sheba = r.field("sheba_number");
        if (card != null && !card.isEmpty()) { b.addProperty("credit_card_number", card); b.addProperty("credit_card_owner", str(user, "name")); }
        if (sheba != null && !sheba.isEmpty()) { b.addProperty("user_sheba_number", sheba); b.addProperty("user_sheba_owner", str(user, "name")); }
        w.add("bank", b);
        return bankInfo(w);
    }

    static Object bankPatch(StandIn.Req r, JsonObject user) {
        JsonObject body = r.json(), w = wallet(user);
        JsonObject b = w.has("bank") ? w.getAsJsonObject("bank") : new JsonObject();
        for (String k : new String[]{"user_sheba_owner", "user_sheba_number", "credit_card_owner", "credit_card_number"})
            if (body.has(k) && !body.get(k).isJsonNull() && !body.get(k).getAsString().isEmpty()) b.addProperty(k, body.get(k).getAsString());
        w.add("bank", b);
        return new JsonPrimitive(true);
    }
}
