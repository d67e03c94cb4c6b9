/*
 * Reads the "op" extra to tell create from update, and makes task IDs from the clock in whole
 * seconds; any other op is neither.
 */
package org.solvoto.app.rx.domain.posts.service;

import android.content.Intent;

class CreateUpdatePostUtils {
    static boolean isCreateOp(Intent intent) {
        return "create".equals(intent.getStringExtra("op"));
    }

    static boolean isUpdateOp(Intent intent) {
        return "update".equals(intent.getStringExtra("op"));
    }

    static int generateId() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
