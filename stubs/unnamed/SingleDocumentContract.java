package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Invented name (lib-alias) of androidx.activity's ActivityResultContracts.GetContent: picks one
 * document of the MIME type the launcher is given and answers its Uri.
 */
public class SingleDocumentContract extends ActivityResultContracts.GetContent {
}
