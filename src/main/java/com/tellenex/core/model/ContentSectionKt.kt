package com.tellenex.core.model
