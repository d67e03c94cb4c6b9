/*
 * Reports that the CPU is not x86: isX86 always returns false.
 */
package com.github.hiteshsondhi88.libffmpeg;

public class CpuArchHelperImpl {

    public boolean isX86() {
        return false;
    }
}
