// Stand-in for minified names of compose ui text input types.
package z1

typealias d0_2 = androidx.compose.ui.text.input.TextInputService
typealias c0_2 = androidx.compose.ui.text.input.TextFieldValue
typealias m_2 = androidx.compose.ui.text.input.ImeOptions
typealias p_2 = androidx.compose.ui.text.input.OffsetMapping
