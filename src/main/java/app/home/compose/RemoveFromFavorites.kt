/*
 * Home action asking that the given secret code be removed from favorites.
 */
package app.home.compose

import app.model.SecretCode

internal data class RemoveFromFavorites(
    val code: SecretCode
) : HomeAction
