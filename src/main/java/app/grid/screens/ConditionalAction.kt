/*
 * Callback that calls requestPermission only when the state value is exactly true; false or null
 * run the fallback.
 */
package app.grid.screens

import app.permission.NotificationPermissionRequester

class ConditionalAction(
    val action: NotificationPermissionRequester,
    val fallback: () -> Unit,
    val state: androidx.compose.runtime.State<Boolean?>,
    val id: Int,
) : () -> Unit {
    override fun invoke(): Unit = if(state.value == true) action.requestPermission() else fallback()
}
