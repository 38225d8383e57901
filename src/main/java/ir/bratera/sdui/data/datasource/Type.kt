/*
 * Enumerates the UI element kinds, from basic widgets and layouts to product-card parts, and ends
 * with UNKNOWN. Ordinals follow this order, so inserting a constant shifts the ordinals after it.
 */
package ir.bratera.sdui.data.datasource

enum class Type {
  TEXT,
  EXPANDABLE_TEXT,
  IMAGE,
  VERTICAL_LIST,
  HORIZONTAL_LIST,
  GRID,
  BOX,
  CARD,
  COLUMN,
  ROW,
  BUTTON,
  TEXT_FIELD,
  RADIO_BUTTON,
  RATE_BAR,
  SEEK_BAR,
  CHECK_BOX,
  SWITCH,
  DIVIDER,
  STICKY_HEADER,
  PRODUCT_CARD_HORIZONTAL,
  PRODUCT_CARD_VERTICAL,
  PRODUCT_CARD_IMAGE_VERTICAL,
  PRODUCT_CARD_IMAGE_HORIZONTAL,
  PRODUCT_CARD_REVIEW,
  PRODUCT_CARD_VENDOR,
  PRODUCT_CARD_PRICE,
  PRODUCT_CARD_NAME,
  UNKNOWN,
  ;
}
