/*
 * Builds Room's UPDATE statement for one of five entity tables and binds an entity to it.
 * createQuery picks the SQL text by the kind fixed at construction. bind fills the SET
 * placeholders through EntityInsertAdapter.bindColumns, then puts the entity's id in the WHERE
 * placeholder. It reads that id by testing the entity's runtime class, not by looking at kind.
 */
package app.chat.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvovel.life.data.local.ChatProfileEntity;
import com.melvovel.life.data.local.JournalEntry;
import com.melvovel.life.data.local.LightStateEntity;
import com.melvovel.life.data.local.ReminderEntity;

/**
 * The update halves of the DAOs' upserts, by kind: 0 chat profile, 1 journal entry, 2 light state,
 * 3 reminder, 4 safety plan. Every column is set from the entity; the row is found by its id.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Set once in the constructor, this selects only the SQL text; bind looks at the entity object
     * itself.
     */
    public final int kind;

    public EntityUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Any kind outside 0 to 3, negative ones included, falls to the default branch and gets
        // the safety_plans statement.
        switch (kind) {
            case 0:
                return "UPDATE `chat_profile` SET `id` = ?,`style` = ?,`memory_cipher` = ?,`personalized` = ?,`updated_at` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE `journal_entries` SET `id` = ?,`created_at` = ?,`source_id` = ?,`title_cipher` = ?,`body_cipher` = ?,`reply_cipher` = ?,`mood_tag` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE `light_state` SET `id` = ?,`points` = ?,`total_completed` = ?,`days_visited` = ?,`last_visit_day` = ?,`today_cards` = ?,`today_done` = ?,`today_drawn_day` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE `reminders` SET `id` = ?,`title` = ?,`hour` = ?,`minute` = ?,`enabled` = ? WHERE `id` = ?";
            default:
                return "UPDATE `safety_plans` SET `id` = ?,`warning_signs_cipher` = ?,`self_coping_cipher` = ?,`contacts_cipher` = ?,`environment_cipher` = ?,`professional_cipher` = ?,`lighter_cipher` = ?,`updated_at` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The returned count is taken as the last placeholder already filled, so the id goes in
        // the next slot. For a reminder the SET list has five placeholders, so with a count of 5
        // the id binds to the sixth, the one in WHERE.
        int count = EntityInsertAdapter.bindColumns(statement, entity);
        long id;
        if (entity instanceof ChatProfileEntity) {
            id = ((ChatProfileEntity) entity).getId();
        } else if (entity instanceof JournalEntry) {
            id = ((JournalEntry) entity).getId();
        } else if (entity instanceof LightStateEntity) {
            id = ((LightStateEntity) entity).getId();
        } else if (entity instanceof ReminderEntity) {
            id = ((ReminderEntity) entity).getId();
        } else {
            id = ((com.melvovel.life.data.local.SafetyPlanEntity) entity).getId();
        }
        statement.bindLong(count + 1, id);
    }
}
