package com.bratera.chat.consent.presentation.model

/** A row of the consent order list that the list states carry. */
interface ConsentOrderListRow
