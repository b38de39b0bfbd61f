package unnamed

import android.content.Context
import java.io.File

/**
 * The on-device models the app can download, and where they live: files/local-models/<id>/. A
 * model counts as installed only when every file is there at its exact size.
 */
object LocalModels {
    /** Where model files are downloaded from (one directory per model id). */
    const val BASE_URL = "https://models.service.example/local-models/"

    @JvmField
    val MODELS: List<LocalModel> = listOf(
        LocalModel(
            "zipformer-en-20m",
            "English (streaming, small)",
            listOf("en"),
            listOf(
                ModelFile("encoder-epoch-99-avg-1.int8.onnx", 131_072L),
                ModelFile("decoder-epoch-99-avg-1.int8.onnx", 32_768L),
                ModelFile("joiner-epoch-99-avg-1.int8.onnx", 32_768L),
                ModelFile("tokens.txt", 4_096L),
            ),
        ),
    )

    @JvmStatic
    fun all(): List<LocalModel> = MODELS

    @JvmStatic
    fun byId(id: String?): LocalModel? = MODELS.firstOrNull { it.id == id }

    /** The model chosen in settings (pref local_model), or the first one. */
    @JvmStatic
    fun selected(context: Context): LocalModel =
        byId(context.getSharedPreferences("mn_prefs", Context.MODE_PRIVATE).getString("local_model", null)) ?: MODELS[0]

    @JvmStatic
    fun dir(context: Context, model: LocalModel): File = File(File(context.filesDir, "local-models"), model.id)

    @JvmStatic
    fun isInstalled(context: Context, model: LocalModel): Boolean {
        val dir = dir(context, model)
        return model.files.all { File(dir, it.name).let { f -> f.exists() && f.length() == it.size } }
    }

    @JvmStatic
    fun anyInstalled(context: Context): Boolean = MODELS.any { isInstalled(context, it) }

    @JvmStatic
    fun urlOf(model: LocalModel, file: ModelFile): String = BASE_URL + model.id + "/" + file.name
}
