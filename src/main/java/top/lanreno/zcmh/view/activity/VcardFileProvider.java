package top.lanreno.zcmh.view.activity;

import d.h.e.c_2;

/**
 * Declares nothing of its own. All behaviour comes from c_2.
 */
public class VcardFileProvider extends c_2 {
}
