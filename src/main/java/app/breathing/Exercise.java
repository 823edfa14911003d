/*
 * Holds one guided exercise as a final-field value: identifying text, a category, a length in
 * minutes, intro and closing text, an ordered list of ExerciseStep items, a reflection prompt and
 * two mood strings. Equality, hashing and toString all walk the fields in constructor order rather
 * than declaration order, which keeps the three consistent with each other. Equal values give
 * equal hashes, so exercises can serve as keys in hash-based collections.
 */
package app.breathing;

import java.util.List;

public final class Exercise {
    /**
     * Fields are declared alphabetically, but every method here uses the constructor's parameter
     * order instead.
     */
    public final String category;
    public final String closing;
    public final String id;
    public final String intro;
    public final int minutes;
    public final String moodAfter;
    public final String moodBefore;
    public final String name;
    public final String reflectionPrompt;
    public final List<ExerciseStep> steps;
    public final String tagline;

    /**
     * Steps come in as a raw List and are stored without a copy, so the caller's list becomes the
     * exercise's list.
     */
    public Exercise(String id, String name, String category, int minutes, String tagline, String intro, List steps, String closing, String reflectionPrompt, String moodBefore, String moodAfter) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.minutes = minutes;
        this.tagline = tagline;
        this.intro = intro;
        this.steps = steps;
        this.closing = closing;
        this.reflectionPrompt = reflectionPrompt;
        this.moodBefore = moodBefore;
        this.moodAfter = moodAfter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exercise)) {
            return false;
        }
        Exercise exercise = (Exercise) other;
        String id = exercise.id;
        // Steps compare element by element and in order, so the same steps reordered make a
        // different exercise.
        return this.id.equals(id) && this.name.equals(exercise.name) && this.category.equals(exercise.category) && this.minutes == exercise.minutes && this.tagline.equals(exercise.tagline) && this.intro.equals(exercise.intro) && this.steps.equals(exercise.steps) && this.closing.equals(exercise.closing) && this.reflectionPrompt.equals(exercise.reflectionPrompt) && this.moodBefore.equals(exercise.moodBefore) && this.moodAfter.equals(exercise.moodAfter);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, following the constructor
        // order id, name, category, minutes, tagline, intro, steps, closing, reflectionPrompt,
        // moodBefore, moodAfter.
        int hashCode = this.id.hashCode() * 31;
        int nameHash = ((hashCode + this.name.hashCode()) * 31);
        int categoryHash = ((nameHash + this.category.hashCode()) * 31);
        int minutesHash = ((categoryHash + Integer.hashCode(this.minutes)) * 31);
        int taglineHash = ((minutesHash + this.tagline.hashCode()) * 31);
        int introHash = ((taglineHash + this.intro.hashCode()) * 31);
        // Folds steps, closing and reflectionPrompt into the running hash in one expression,
        // keeping the same per-field multiply-by-31 pattern.
        int reflectionHash = ((((((introHash + this.steps.hashCode()) * 31) + this.closing.hashCode()) * 31) + this.reflectionPrompt.hashCode()) * 31);
        return this.moodAfter.hashCode() + ((reflectionHash + this.moodBefore.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Output follows the same field order as equals and hashCode, which makes logged values
        // easy to line up.
        StringBuilder sb = new StringBuilder("Exercise(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", tagline=");
        sb.append(this.tagline);
        sb.append(", intro=");
        sb.append(this.intro);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", closing=");
        sb.append(this.closing);
        sb.append(", reflectionPrompt=");
        sb.append(this.reflectionPrompt);
        sb.append(", moodBefore=");
        sb.append(this.moodBefore);
        sb.append(", moodAfter=");
        return sb.append(this.moodAfter).append(")").toString();
    }
}
