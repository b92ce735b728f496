/*
 * Declares an empty model class with no fields or methods.
 */
package top.lanreno.zcmh.model.download;

public class DownloadModel {
}
