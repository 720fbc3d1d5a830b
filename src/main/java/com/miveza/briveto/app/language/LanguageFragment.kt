/*
 * Lets the user choose English or Arabic. onViewCreated maps the stored "language" value to
 * selectedLanguage (1 English, 2 Arabic), and row clicks change only that choice and the check
 * marks. Save applies the locale, stores "EN" or "AR", recreates the activity and pops the back
 * stack.
 */
package com.miveza.briveto.app.language

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.miveza.briveto.App
import app.auth.BaseBindingFragment
import app.databinding.FragmentLanguageBinding
import java.util.Locale

class LanguageFragment :
    BaseBindingFragment<FragmentLanguageBinding>(LanguageFragmentInflater) {
    /**
     * Stays 0 when the stored value is none of EN, en, AR or ar, and no branch of
     * updateLanguageViews or Save matches 0.
     */
    var selectedLanguage = defaultValue
    companion object {
        const val defaultValue = 0
    }
    fun setLanguage(language: String) {
        // Turns "EN" and "AR" into the lowercase codes passed to Locale; any other string is used
        // as given.
        var lang = language
        if (lang == ("EN"))
            lang = "en"
        else if (lang == ("AR"))
            lang = "ar"
        val locale: Locale
        locale = Locale(lang)
        Locale.setDefault(locale)
        val resources = requireContext().resources
        val configuration = resources.configuration
        configuration.locale = locale
        // Sets the layout direction from the locale, so Arabic lays views out right to left.
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    fun updateLanguageViews() {
        when (selectedLanguage) {
            1 -> {
                binding.ivEnglishCheck.visibility = View.VISIBLE
                binding.ivArabicCheck.visibility = View.GONE
            }
            2 -> {
                binding.ivEnglishCheck.visibility = View.GONE
                binding.ivArabicCheck.visibility = View.VISIBLE
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading accepts both cases, though Save always writes uppercase.
        val language = App.instance.getValue("language", "EN")
        if (language == ("EN") || language == ("en")) {
            selectedLanguage = 1
        }
        if (language == ("AR") || language == ("ar")) {
            selectedLanguage =2
        }
        updateLanguageViews()

        binding.clEnglishLanguage.setOnClickListener {
            selectedLanguage = 1
            updateLanguageViews()
        }
        binding.clArabicLanguage.setOnClickListener {
            selectedLanguage =2
            updateLanguageViews()
        }
        binding.btnSave.setOnClickListener {
            // If selectedLanguage is still 0, neither branch runs and Save only pops the back
            // stack.
            when (selectedLanguage) {
                1 -> {
                    setLanguage("EN")
                    App.instance.setValue("language", "EN")
                    requireActivity().recreate()
                }
                2 -> {
                    setLanguage("AR")
                    App.instance.setValue("language", "AR")
                    requireActivity().recreate()
                }
            }
            binding.root.findNavController().popBackStack()

        }

        binding.materialToolbar.setNavigationOnClickListener {
            binding.root.findNavController().popBackStack()

    }

}
}
