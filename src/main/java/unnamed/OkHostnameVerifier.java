/*
 * Checks that a TLS peer's own certificate covers the requested host. verify accepts only hosts
 * whose UTF-8 byte count equals their length, takes the session's first peer certificate and
 * defers to verifyHostname. verifyHostname compares against iPAddress entries (type 7) when
 * DomainNames.isIdn accepts the host, and against dNSName entries (type 2) otherwise.
 * getSubjectAltNames extracts the string values of one entry type, and isAscii decides both the
 * verify gate and when names are lowercased.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    /**
     * Stateless shared instance.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    /**
     * Each subject alternative name arrives as a list whose element 0 is the Integer type and
     * element 1 the value; entries shorter than two or of another type are dropped, then null
     * values. A certificate without the extension, or one that fails to parse, yields the empty
     * list instead of an exception.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        List emptyList;
        try {
            Collection<?> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            ArrayList arrayList = null;
            if (subjectAlternativeNames != null) {
                ArrayList arrayList2 = new ArrayList();
                Iterator<?> it = subjectAlternativeNames.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    List<?> list = (List) next;
                    if (list != null && list.size() >= 2 && ObjectsUtil.equal(list.get(0), Integer.valueOf(i))) {
                        arrayList2.add(list);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Object obj = ((List) it2.next()).get(1);
                    String str = (String) obj;
                    if (str != null) {
                        arrayList3.add(str);
                    }
                }
                arrayList = arrayList3;
            }
            emptyList = arrayList != null ? arrayList : EmptyList.INSTANCE;
        } catch (CertificateParsingException e) {
            emptyList = EmptyList.INSTANCE;
        }
        return emptyList;
    }

    // True when the UTF-8 byte count equals the char count.
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex <= str.length()) {
                long byteCount = 0L;
                int i = 0;
                // Bytes are counted as UTF-8 would encode them: under 0x80 one, under 0x800 two, a
                // valid surrogate pair four for its two chars, an unpaired surrogate one, anything
                // else three. So "ab" gives 2 == 2 and passes, while "é" gives 2 bytes for 1 char
                // and fails.
                while (i < endIndex) {
                    char c = str.charAt(i);
                    if (c < '\u0080') {
                        byteCount += 1L;
                    } else {
                        long charBytes;
                        if (c < '\u0800') {
                            charBytes = 2L;
                        } else {
                            if (c >= '\ud800' && c <= '\udfff') {
                                int next = i + 1;
                                char low;
                                if (next < endIndex) {
                                    low = str.charAt(next);
                                } else {
                                    low = '\0';
                                }
                                // Only a high surrogate (up to U+DBFF) followed by a low one
                                // counts as a pair, and the index then skips both chars.
                                if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                    byteCount += 4L;
                                    i += 2;
                                    continue;
                                }
                                byteCount += 1L;
                                i = next;
                                continue;
                            }
                            charBytes = 3L;
                        }
                        byteCount += charBytes;
                    }
                    i++;
                }
                return length == (int) byteCount;
            }
            StringBuilder builder = MessageBuilder.start(endIndex, "endIndex > string.length: ", " > ");
            Errors.appendAndThrow(str.length(), builder);
            return false;
        }
        Errors.raise(Messages.wrap(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        str.getClass();
        // Hosts accepted by isIdn are compared, after toAsciiDomain on both sides, only against
        // iPAddress entries; no wildcard matching happens in this branch.
        if (DomainNames.INSTANCE.isIdn(str)) {
            String asciiDomain = DomainNames.toAsciiDomain(str);
            List<String> subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            if (subjectAltNames.isEmpty()) {
                return false;
            }
            Iterator<String> it = subjectAltNames.iterator();
            while (it.hasNext()) {
                if (ObjectsUtil.equal(asciiDomain, DomainNames.toAsciiDomain((String) it.next()))) {
                    return true;
                }
            }
            return false;
        }
        // ASCII hosts are lowercased with Locale.US so that locale-specific case rules cannot
        // change letters before the comparison.
        if (isAscii(str)) {
            Locale locale = Locale.US;
            locale.getClass();
            str = str.toLowerCase(locale);
            str.getClass();
        }
        List<String> subjectAltNames = getSubjectAltNames(x509Certificate, 2);
        if (subjectAltNames.isEmpty()) {
            return false;
        }
        Iterator<String> it2 = subjectAltNames.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            boolean z2 = false;
            // An empty name, a leading '.', or a trailing '..' on either the host or the pattern
            // means no match for this entry.
            if (str.length() != 0 && !HtmlUtil.startsWith(str, ".", false) && !HtmlUtil.endsWith(str, "..", false) && str2 != null && str2.length() != 0 && !HtmlUtil.startsWith(str2, ".", false) && !HtmlUtil.endsWith(str2, "..", false)) {
                String hostname = str;
                // Both sides get a trailing '.' so an absolute name and its plain form compare
                // equal, e.g. "a.b" and "a.b.".
                if (!HtmlUtil.endsWith(str, ".", false)) {
                    hostname = str + '.';
                }
                if (!HtmlUtil.endsWith(str2, ".", false)) {
                    str2 = str2 + '.';
                }
                if (isAscii(str2)) {
                    Locale locale2 = Locale.US;
                    locale2.getClass();
                    str2 = str2.toLowerCase(locale2);
                    str2.getClass();
                }
                // A pattern without '*' must equal the host exactly.
                if (!StringSearch.contains(str2, "*", false)) {
                    z2 = hostname.equals(str2);
                } else if (HtmlUtil.startsWith(str2, "*.", false) && StringSearch.indexOf('*', 1, 4, str2) == -1 && hostname.length() >= str2.length() && !"*.".equals(str2)) {
                    // A wildcard only matches the single left-most label.
                    String substring = str2.substring(1);
                    // The suffix after '*' must end the host, and the part before it may hold no
                    // '.': "*.b.c." matches "a.b.c." (prefix "a") but not "x.a.b.c." (prefix
                    // "x.a"). The pattern must start with "*.", hold no other '*', and not be "*."
                    // alone.
                    if (HtmlUtil.endsWith(hostname, substring, false)) {
                        int length = hostname.length() - substring.length();
                        if (length <= 0) {
                            z2 = true;
                        } else if (StringSearch.lastIndexOf(hostname, '.', length - 1, 4) == -1) {
                            z2 = true;
                        }
                    }
                }
            }
            // The first matching entry accepts the host; if no entry matches, the host is
            // rejected.
            if (z2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        boolean z = false;
        // Hosts with any non-ASCII char are rejected outright, without looking at the certificate.
        if (isAscii(str)) {
            try {
                // Index 0 of the peer chain is the peer's own certificate.
                Certificate certificate = sSLSession.getPeerCertificates()[0];
                certificate.getClass();
                return verifyHostname(str, (X509Certificate) certificate);
            } catch (SSLException e) {
                return z;
            }
        }
        return false;
    }
}
