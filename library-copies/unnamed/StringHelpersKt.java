/*
 * String helpers for suffix and prefix tests, region comparison, repetition, substring
 * replacement, and decimal parsing into Integer or Long that returns null instead of throwing. In
 * each match helper the ignoreCase flag picks either the case-sensitive String method or
 * regionMatches with case folding; startsWithAt and startsWithIgnoreCase reach the folding case
 * through regionMatchesIgnoreCase. The two parsers share one scheme: an optional sign, then digits
 * folded into a negative accumulator that is checked against a limit before each step.
 */
package unnamed;

public abstract class StringHelpersKt extends StringBasicsKt {
    public static final boolean endsWithIgnoreCase(String str, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // The region starts suffix.length() characters before the end; if the suffix is longer,
        // that offset is negative and regionMatches returns false.
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static final boolean regionMatchesIgnoreCase(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        // ignoreCase is true on this path, so the comparison folds case.
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String repeatString(int n, String str) {
        if (n < 0) {
            // A negative count goes to reportBadArgument, and if that call returns, the method
            // returns null.
            ComposeLambdas.reportBadArgument("Count 'n' must be non-negative, but was ", n, 46);
            return null;
        } else {
            if (n != 0) {
                if (n == 1) {
                    return str.toString();
                }
                int length = str.length();
                if (length != 0) {
                    if (length != 1) {
                        // Capacity is exactly length times n. For example, n = 3 and "ab" reserve
                        // 6 chars and yield "ababab".
                        StringBuilder sb = new StringBuilder(str.length() * n);
                        int count = 1;
                        if (1 <= n) {
                            while (true) {
                                sb.append((CharSequence) str);
                                if (count == n) {
                                    break;
                                }
                                count++;
                            }
                        }
                        return sb.toString();
                    }
                    // A one-character string fills a char array directly, so n = 4 and "x" give
                    // "xxxx".
                    char charAt = str.charAt(0);
                    char[] chars = new char[n];
                    for (int index = 0; index < n; index++) {
                        chars[index] = charAt;
                    }
                    return new String(chars);
                }
            }
            // Reached for n == 0 and for an empty str.
            return "";
        }
    }

    public static final String replaceAll(String str, String oldValue, String newValue) {
        StringBuilder append;
        // With no occurrence, str is returned unchanged and nothing is allocated.
        int index = Strings.indexOf(0, str, oldValue, false);
        if (index < 0) {
            return str;
        }
        int length = oldValue.length();
        // step is at least 1, so an empty oldValue moves the search forward instead of matching at
        // the same index forever.
        int step = length >= 1 ? length : 1;
        // The initial capacity fits one replacement, and the builder grows for more. It can be
        // negative only when the int sum overflows, which ends in OutOfMemoryError.
        int capacity = newValue.length() + (str.length() - length);
        if (capacity >= 0) {
            StringBuilder sb = new StringBuilder(capacity);
            int start = 0;
            do {
                // Trace for str "aXbX", oldValue "X", newValue "YY": the loop appends "a" and
                // "YY", then "b" and "YY", then the empty tail, giving "aYYbYY".
                append = sb.append((CharSequence) str, start, index).append(newValue);
                start = index + length;
                // Stops once a match sits at the very end of str, which only an empty oldValue can
                // produce.
                if (index >= str.length()) {
                    break;
                }
                index = Strings.indexOf(index + step, str, oldValue, false);
            } while (index > 0);
            append.append((CharSequence) str, start, str.length());
            return sb.toString();
        } else {
            throw new OutOfMemoryError();
        }
    }

    public static final boolean startsWithAt(String str, String prefix, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.startsWith(prefix, startIndex);
        }
        // Compares prefix.length() characters of str from startIndex against the whole prefix with
        // case folding.
        return regionMatchesIgnoreCase(str, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean startsWithIgnoreCase(String str, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        return regionMatchesIgnoreCase(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    // Digits are accumulated as a negative value so that the minimum value stays representable.
    public static final Integer toIntOrNull(String str) {
        RuntimeUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            // A first char ordered before '0' may be a sign; '+' and '-' both are, so any other
            // such char is rejected, as is a sign with nothing after it.
            int firstCompare = Equality.compare(firstChar, 48);
            // limit is the most negative accumulator allowed: -Integer.MAX_VALUE for a positive
            // result, and Integer.MIN_VALUE after '-'.
            int limit = -Integer.MAX_VALUE;
            int index;
            boolean isNegative;
            if (firstCompare < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    isNegative = false;
                }
            } else {
                isNegative = false;
                index = 0;
            }
            // This bound starts as a sentinel. The first time result falls below it, it is
            // replaced by limit / 10, and falling below that bound later means the next multiply
            // would pass the limit, so the method returns null.
            int limitBeforeMultiply = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                int shifted = result * 10;
                // Tests shifted - digit < limit without wrapping. Example: "2147483648" reaches
                // shifted = -2147483640, which is below -2147483647 + 8, so the result is null.
                if (shifted < limit + digit) {
                    return null;
                }
                result = shifted - digit;
            }
            if (isNegative) {
                return result;
            }
            // Positive input was accumulated negated, so "12" builds -12 and returns 12.
            return -result;
        }
        return null;
    }

    // Digits are accumulated as a negative value so that the minimum value stays representable.
    public static final Long toLongOrNull(String str) {
        RuntimeUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            int firstCompare = Equality.compare(firstChar, 48);
            long limit = -Long.MAX_VALUE;
            boolean isNegative;
            // isNegative starts true and is cleared for '+'; a lone sign, or any other char below
            // '0', returns null.
            if (firstCompare < 0) {
                isNegative = true;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    // Only '-' widens the limit to Long.MIN_VALUE, so "-9223372036854775808"
                    // parses while the same digits without the sign return null.
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    isNegative = false;
                    index = 1;
                }
            } else {
                isNegative = false;
            }
            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMultiply) {
                    // Same sentinel scheme as toIntOrNull, with limit / 10L as the real bound.
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10L;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                long shifted = result * 10L;
                long digitValue = digit;
                // Equivalent to shifted - digitValue < limit, written so that the subtraction
                // cannot wrap.
                if (shifted < limit + digitValue) {
                    return null;
                }
                result = shifted - digitValue;
            }
            if (isNegative) {
                return result;
            }
            return -result;
        }
        return null;
    }
}
