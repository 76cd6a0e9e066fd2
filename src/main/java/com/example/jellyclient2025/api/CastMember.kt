package com.example.jellyclient2025.api

/** A cast member as the server lists it: name, the role played, and the path of the image. */
data class CastMember(val name: String, val role: String, val image: String?)
