package unnamed

import com.example.jellyclient2025.api.UserAccountResponse

/** What the settings screen shows of the account: null until it is loaded. */
data class AccountUiState(@JvmField val account: UserAccountResponse?)
