package com.bratera.app.api.search.v3.response
