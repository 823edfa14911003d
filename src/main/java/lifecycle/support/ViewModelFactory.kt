package lifecycle.support

import a.ViewModelReflection
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores extras; every ViewModel is created through ViewModelReflection from its Java class.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T
            = ViewModelReflection.newInstance(ViewModelReflection.javaClassOf(modelClass))
}
