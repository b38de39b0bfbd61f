// Stand-in for androidx.navigation.compose.DialogNavigator under its obfuscated name: DialogScreens under this name.
package unnamed;

public class cv0 extends DialogScreens {
    public cv0() {
    }
}
