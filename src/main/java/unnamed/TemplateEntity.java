/*
 * Immutable value holding a template's id, owner key, name and instructions, with value-based
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class TemplateEntity {
    public final long id;
    public final String ownerKey;
    public final String name;
    public final String instructions;

    public TemplateEntity(long id, String ownerName, String templateName, String instructions) {
        // These getClass() calls throw NullPointerException for a null argument, so all three
        // strings are non-null once the entity is constructed.
        ownerName.getClass();
        templateName.getClass();
        instructions.getClass();
        this.id = id;
        this.ownerKey = ownerName;
        this.name = templateName;
        this.instructions = instructions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateEntity)) {
            return false;
        }
        TemplateEntity templateEntity = (TemplateEntity) obj;
        // Equal only when the id and all three strings match.
        if (this.id != templateEntity.id
                || !ChatMessageComposables.safeEquals(this.ownerKey, templateEntity.ownerKey)
                || !ChatMessageComposables.safeEquals(this.name, templateEntity.name)
                || !ChatMessageComposables.safeEquals(this.instructions, templateEntity.instructions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, ownerKey and name through HashUtils.combine with multiplier 31, then adds the
        // hash of instructions.
        return this.instructions.hashCode() + HashUtils.combine(this.name, HashUtils.combine(this.ownerKey, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TemplateEntity(id=" + this.id + ", ownerKey=" + this.ownerKey + ", name=" + this.name + ", instructions=" + this.instructions + ")";
    }
}
