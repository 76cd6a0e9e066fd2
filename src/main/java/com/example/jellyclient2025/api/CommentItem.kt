package com.example.jellyclient2025.api

/** A comment on an item: who wrote it and what. */
data class CommentItem(val author: String, val text: String)
