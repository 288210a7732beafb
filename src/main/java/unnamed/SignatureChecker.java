/*
 * Hashes the first signing certificate of the running package with SHA-1, formats the digest as
 * colon-separated uppercase hex pairs, and compares that text with the fingerprint given at
 * construction, ignoring case.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

/**
 * Compares the SHA-1 fingerprint of the app's signing certificate ("AB:CD:..." form) with the
 * fingerprint the caller holds.
 */
public class SignatureChecker {
    private final Context context;
    private final String realCer;

    public SignatureChecker(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /** True only when the installed certificate's fingerprint equals the one given. */
    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // Only the expected value is trimmed; when the lookup fails the helper returns null, and
        // the result is false.
        return realCer != null && cer != null && realCer.trim().equalsIgnoreCase(cer);
    }

    private String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only signatures[0] is hashed; the 20-byte SHA-1 digest becomes 59 characters, 20
            // pairs plus 19 colons.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X prints a byte as two uppercase digits taken from its unsigned value, so -1
                // becomes FF and 10 becomes 0A.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
