/*
 * Immutable value record pairing a MonthDay and a year with a headline and a body, with equality,
 * hashing and text output over those four fields. needsReview is not a stored field; it appears
 * only as a constant in hashCode and toString, so it never tells two instances apart. The
 * constructor does no null checks, but equals and hashCode dereference every reference field, so a
 * null field makes them throw.
 */
package app.almanac;

import java.time.MonthDay;

public final class ThenAndNow {
    public final MonthDay day;
    public final int year;
    public final String headline;
    public final String body;

    public ThenAndNow(MonthDay day, int year, String headline, String body) {
        this.day = day;
        this.year = year;
        this.headline = headline;
        this.body = body;
    }

    /**
     * Compares day, year, headline and body in that order and stops at the first difference.
     */
    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ThenAndNow)) {
            return false;
        }
        if(!this.day.equals(((ThenAndNow)other).day)) {
            return false;
        }
        if(this.year != ((ThenAndNow)other).year) {
            return false;
        }
        if(!this.headline.equals(((ThenAndNow)other).headline)) {
            return false;
        }
        if(!this.body.equals(((ThenAndNow)other).body)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int result = this.day.hashCode();
        // Folds with multiplier 31 (0x1F), multiplying after each addition, so the body's hash is
        // also multiplied once more.
        result = (result * 0x1F + Integer.hashCode(this.year)) * 0x1F;
        result = (result + this.headline.hashCode()) * 0x1F;
        // Boolean.hashCode(true) is 1231, so when every component hashes to 0 the result is 1231.
        result = (result + this.body.hashCode()) * 0x1F;
        // needsReview is always true
        return Boolean.hashCode(true) + result;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // needsReview=true is literal text, matching the constant used in hashCode.
        return new StringBuilder("ThenAndNow(day=").append(this.day)
                .append(", year=").append(this.year).append(", headline=").append(this.headline).append(", body=").append(this.body)
                .append(", needsReview=true)").toString();
    }
}
