package top.lanreno.zcmh.view.activity;

import androidx.core.content.FileProvider;

/**
 * Declares nothing of its own. All behaviour comes from FileProvider.
 */
public class VcardFileProvider extends FileProvider {
}
