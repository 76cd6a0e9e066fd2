package com.example.jellyclient2025.api

import kotlinx.serialization.Serializable

/** The signed-in user's account as the server answers it. */
@Serializable
data class UserAccountResponse(val id: String, val name: String)
