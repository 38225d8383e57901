package model

/** The server's answer to adding a product to the bazar garmi list; its caller reads none of its fields. */
class BazarGarmiItem
