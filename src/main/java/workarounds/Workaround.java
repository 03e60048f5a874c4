/*
 * Names three either-or choices: auto-flash safety, torch use for 3A, and AF-region flipping.
 */
package workarounds;

public enum Workaround {
    AUTO_FLASH_UNSAFE,
    AUTO_FLASH_SAFE,
    TORCH_FOR_3A,
    NO_TORCH_FOR_3A,
    FLIP_AF_REGION,
    KEEP_AF_REGION
}
