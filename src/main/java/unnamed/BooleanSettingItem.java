/*
 * A boolean setting that writes its enabled flag into the given transaction under
 * SettingFields.ENABLED, while the base class receives all the construction arguments, including
 * the initial value.
 */
package unnamed;

public final class BooleanSettingItem extends BaseSetting {
   public boolean enabled;

   @Override
   public final void writeTo(TermsTransaction prefs) {
      boolean value = this.enabled;
      SettingKey[] keys = SettingKeys.KEYS;
      SettingField field = SettingFields.ENABLED;
      SettingKey key = SettingKeys.KEYS[19];
      Boolean boxed = value;
      prefs.set(field, boxed);
   }

   public BooleanSettingItem(Scheduler scheduler, jp1 prefs, boolean initialValue, String path, nz3 onValueChanged, Clock2 updateScope) {
      super(scheduler, prefs, initialValue, path, onValueChanged, updateScope);
   }
}
