package com.bratera.app.util.shareddata.model

/**
 * A model that SharedDataManager stores, one value per class.
 */
interface SharedDataModel
