// Stand-in for the material icon Icons.Filled.Edit (built once, then cached).
package unnamed;

import java.util.ArrayList;

public final class IconSet {
    private static VectorIcon edit;

    private IconSet() {
    }

    /** Icons.Filled.Edit: a pencil on a 24 by 24 viewport. */
    public static synchronized VectorIcon icon() {
        if (edit == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands(18);
            path.moveTo(3.0F, 17.25F);
            path.verticalLineTo(21.0F);
            path.horizontalLineToRelative(3.75F);
            path.lineTo(17.81F, 9.94F);
            path.lineToRelative(-3.75F, -3.75F);
            path.lineTo(3.0F, 17.25F);
            path.close();
            path.moveTo(20.71F, 7.04F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineToRelative(-2.34F, -2.34F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.lineToRelative(-1.83F, 1.83F);
            path.lineToRelative(3.75F, 3.75F);
            path.lineToRelative(1.83F, -1.83F);
            path.close();
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, new SolidFill(ColorTokens.BLACK));
            edit = (VectorIcon) builder.build();
        }
        return edit;
    }
}
