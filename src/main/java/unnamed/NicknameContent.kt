package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import no.velmetia.knit.domain.R
import kotlin.Unit

/**
 * The nickname field and its button. The field starts from the saved nickname (and follows it
 * while the profile loads). The button saves the trimmed name to the signed-in user's profile,
 * then hands it to onNicknameChanged; it is off while the name is blank or being saved.
 */
@Composable
fun NicknameContent(
    nickname: String,
    onNicknameChanged: (String) -> Unit,
    buttonText: String,
    isOnboarding: Boolean,
) {
    var text by remember(nickname) { mutableStateOf(nickname) }
    var saving by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.Nickname)) },
            singleLine = true,
        )
        Spacer(Modifier.height(if (isOnboarding) 32.dp else 16.dp))
        PrimaryButton(
            text = buttonText,
            onClick = {
                val name = text.trim()
                saving = true
                scope.launch {
                    try {
                        NicknameRepository.setDisplayName(UserSession, name)
                    } finally {
                        saving = false
                    }
                    onNicknameChanged(name)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            isLoading = saving,
            enabled = text.isNotBlank() && !saving,
        )
    }
}
