/*
 * Home action carrying a replacement search query string, compared by value.
 */
package app.home.compose

internal data class UpdateSearchQuery(val query: String) : HomeAction
