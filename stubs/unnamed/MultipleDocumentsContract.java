package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Invented name (lib-alias) of androidx.activity's ActivityResultContracts.GetMultipleContents:
 * picks documents of the MIME type the launcher is given and answers their Uris.
 */
public class MultipleDocumentsContract extends ActivityResultContracts.GetMultipleContents {
}
