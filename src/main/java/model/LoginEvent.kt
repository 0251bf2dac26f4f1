package model

/** The WeChat sign-in answer, posted on EventBus: the authorization code ("" when none). */
data class LoginEvent(val code: String)
