package app.dialog

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rename dialog's name field: what a person types or pastes is kept only if every character is allowed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameInputFilterTest {

    @Test
    fun keepsLettersDigitsSpaceDashAndUnderscoreAndDropsAChunkWithAnythingElse() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(NameInputFilter())

        field.append("Fern 2_b-é")
        assertEquals("Fern 2_b-é", field.text.toString())

        field.append("ab!")
        field.append(".")
        assertEquals("Fern 2_b-é", field.text.toString())
    }
}
