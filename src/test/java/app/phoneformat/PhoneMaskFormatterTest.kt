/*
 * Checks PhoneMaskFormatter's visual transformation: the text it shows for zero, one and ten typed
 * digits, and its offset mapping in both directions. A lone "7" becomes "+7 (7", so the typed 7 is
 * read as the first area-code digit and not as the country code.
 */
package app.phoneformat

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The login field's phone mask +7 (###) ###-##-## over the ten typed digits. */
class PhoneMaskFormatterTest {
    private val mask = PhoneMaskFormatter()

    @Test
    fun `typed digits are shown through the mask and the cursor maps both ways`() {
        val shown = mask.filter(AnnotatedString("7011234567"))
        assertEquals("+7 (701) 123-45-67", shown.text.text)
        assertEquals("+7 (7", mask.filter(AnnotatedString("7")).text.text)
        assertEquals("", mask.filter(AnnotatedString("")).text.text)
        val offsets = shown.offsetMapping
        // The prefix "+7 (" is 4 characters, so 3 typed digits end at 4 + 3 = 7.
        assertEquals(7, offsets.originalToTransformed(3))
        // Ten digits fill all 18 characters of "+7 (701) 123-45-67".
        assertEquals(18, offsets.originalToTransformed(10))
        assertEquals(0, offsets.originalToTransformed(0))
        // The reverse mapping takes position 7 back to digit 3.
        assertEquals(3, offsets.transformedToOriginal(7))
        assertEquals(10, offsets.transformedToOriginal(18))
    }
}
